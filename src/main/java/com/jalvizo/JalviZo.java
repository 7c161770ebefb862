package com.jalvizo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalvizo.reqests.WidgetConfig;
import com.jalvizo.reqests.WidgetRequest;
import com.jalvizo.reqests.base.RequestSender;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Entry of the feedback survey: showSurveyIfVisible asks the survey service whether the survey of writeKey is to be
 * shown to userId and, when the answer says it is visible, opens the survey screen with it.
 */
public class JalviZo {

    public static void showSurveyIfVisible(final Context context, final String writeKey, final String userId, Map<String, String> traits) {
        Device.init(context);
        final HashMap<String, Object> surveyTraits = new HashMap<String, Object>(traits);
        RequestFactory.create().sendWithCallback(new WidgetRequest(writeKey, userId, surveyTraits, false), new RequestSender.Callback() {
            @Override
            public void onSuccess(JSONObject json, int code) {
                if (json == null || json.optJSONObject("widget") == null) {
                    return;
                }
                WidgetConfig widget = WidgetConfig.fromJson(json);
                if (widget.visible) {
                    Intent intent = new Intent(context, JalviZoActivity.class);
                    intent.putExtra("widget", widget);
                    intent.putExtra("writeKey", writeKey);
                    intent.putExtra("userId", userId);
                    intent.putExtra("traits", surveyTraits);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
