/*
 * Shows the screen that starts the video SDK. When its button is tapped, it asks the host
 * activity's navigator to open the second wait screen with the stored long code. The long code is
 * kept in the fragment's arguments, so it survives recreation. setArguments is not allowed after
 * the fragment's state is saved, so setLongCode belongs before the fragment is added.
 */
package de.dallavex.auto.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.ui.interfaces.INavigatorProvider;

public class StartSdkFragment extends Fragment {
    View views;
    private static final String LONG_CODE="LongCOde";

    private void onContinue(){
        // If the host activity is not an INavigatorProvider, the tap does nothing.
        if (getActivity() instanceof INavigatorProvider){
            INavigatorProvider provider=((INavigatorProvider) getActivity());
            provider.getNavigator().openWaitVideo2Fragment(getLongCode());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        views= inflater.inflate(R.layout.screen_start_sdk,container,false);
        views.findViewById(R.id.btnStartSdk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinue();
            }
        });
        return views;
    }

    public void setLongCode(String longCode){
        // Adds the key to any existing arguments instead of replacing the whole bundle.
        Bundle args= getArguments();
        if (args==null)
            args=new Bundle();
        args.putString(LONG_CODE,longCode);
        setArguments(args);
    }

    private String getLongCode(){
        // Returns null when there are no arguments or no long code was set.
        return getArguments()!=null ? getArguments().getString(LONG_CODE):null;
    }

}
