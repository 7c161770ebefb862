/*
 * Reads an identity card chip over NFC through a toolkit library that is reached only by
 * reflection, so the class compiles and runs without it on the classpath. prepareToolkit posts
 * toolkit construction to one background HandlerThread, and startReading posts readTag to that
 * same thread, so a read queued early waits behind initialization. Results and errors come back to
 * the main thread through the callback. The static flags and the toolkit, cardReader and xmlResult
 * fields are shared between the worker thread and the main thread. Both entry points do nothing
 * useful until ready is true and libraryNames is non-empty.
 */
package de.valvidex.core.util;

import android.content.Context;
import android.nfc.Tag;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.ui.emirates.IDnowEmiratesNfcActivity;
import de.valvidex.core.ui.emirates.NfcReadingFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NfcReaderManager {

    /**
     * Created lazily by getInstance; each construction starts its own worker thread.
     */
    public static NfcReaderManager instance;

    /**
     * Set on the worker thread by initToolkit and left null if construction fails, in which case
     * startReading returns without reading and a later prepareToolkit can try again.
     */
    public Object toolkit = null;  // Toolkit
    public Object cardReader = null;
    /**
     * XML of the last successful read, written on the main thread just before onCardRead is
     * called, so the activity can read it from there.
     */
    public String xmlResult = null;

    /**
     * Stops prepareToolkit from queuing a second initialization while one is pending; initToolkit
     * clears it on both success and failure.
     */
    public static final AtomicBoolean toolkitInitializing = new AtomicBoolean(false);
    /**
     * Set by startReading before the read is posted and cleared by readTag on both its paths;
     * while it is set, newly detected tags are ignored.
     */
    public static final AtomicBoolean tagReading = new AtomicBoolean(false);
    public static final AtomicBoolean toolkitLoaded = new AtomicBoolean(false);

    /**
     * Together with a non-empty libraryNames this gates isToolkitAvailable, so while it is false
     * no toolkit class is even looked up.
     */
    public boolean ready = false;

    public List<String> libraryNames = new ArrayList<>();

    public HandlerThread handlerThread;
    public Handler handler;

    public final SecureRandom random;

    /**
     * One thread with one looper runs initialization and reads strictly in the order they are
     * posted.
     */
    public NfcReaderManager() {
        handlerThread = new HandlerThread("ToolkitThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        random = new SecureRandom();
    }

    /**
     * Synchronized so that two threads calling it first at the same time still get a single
     * instance.
     */
    public static synchronized NfcReaderManager getInstance() {
        if (instance == null)
            instance = new NfcReaderManager();

        return instance;
    }

    /**
     * Runs on the worker thread: connects a reader for the tag, reads public data with a fresh
     * random challenge, hands the response to the main thread and disconnects.
     */
    private void readTag(Tag tag, NfcCallback action) {
        try {
            // Disconnect a previously connected reader
            Object previousReader = this.cardReader;

            // cardReader survives between reads, so a reader still connected from an earlier tag
            // is disconnected before the toolkit is switched to the new tag.
            if (previousReader != null ) {
                Method isConnectedMethod = previousReader.getClass().getMethod("isConnected");
                Method disconnectMethod = previousReader.getClass().getMethod("disconnect");

                Boolean connected = (Boolean) isConnectedMethod.invoke(previousReader);

                if (connected != null && connected) {
                    disconnectMethod.invoke(previousReader);
                }
            }

            Method setNfcModeMethod = toolkit.getClass().getMethod("setNfcMode", new Class<?>[]{Object.class});

            setNfcModeMethod.invoke(toolkit, tag);

            Method listReadersMethod = toolkit.getClass().getMethod("listReaders");

            Object[] readers = (Object[]) listReadersMethod.invoke(toolkit);

            // Only the first listed reader is used, rebuilt from its name; when none are listed,
            // cardReader keeps whatever value it already had.
            if (readers != null && readers.length > 0) {
                Class<?> readerClass = Class.forName("ae.emiratesid.idcard.toolkit.CardReader");
                Method getNameMethod = readerClass.getMethod("getName");
                Object selectedReader = getNameMethod.invoke(readers[0]);
                Constructor<?> readerCtor = readerClass.getConstructor(String.class);
                cardReader = readerCtor.newInstance(selectedReader);
            }

            Method connectMethod;
            Method readPublicDataMethod;

            if (cardReader != null) {
                connectMethod = cardReader.getClass().getMethod("connect");
                connectMethod.invoke(cardReader);

                Method setNfcAuthenticationParametersMethod = cardReader.getClass().getMethod("setNfcAuthenticationParameters", String.class, String.class, String.class);

                setNfcAuthenticationParametersMethod.invoke(
                        cardReader,
                        CaptureSession.getInstance().errorMessage,
                        CaptureSession.getInstance().successMessage,
                        CaptureSession.getInstance().cancelMessage
                );

                readPublicDataMethod = cardReader.getClass().getMethod("readPublicData", String.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class);

                // A new 40-byte challenge per read; Base64 without line breaks turns it into 56
                // characters (13 full 3-byte groups plus one padded group).
                byte[] challenge = new byte[40];
                random.nextBytes(challenge);
                String base64Challenge = Base64.encodeToString(challenge, Base64.NO_WRAP);

                Object readPublicDataResponse = readPublicDataMethod.invoke(cardReader, base64Challenge, true, true, true, true, true);

                // The response is processed on the main thread because handleReadResult drives the
                // activity UI.
                runOnMainThread(() -> handleReadResult(action, readPublicDataResponse));
            }

            // Cleared once the read has been handed off, so the next tag can be accepted while the
            // disconnect below still runs.
            tagReading.set(false);

            if (cardReader != null) {
                Method disconnectMethod = cardReader.getClass().getMethod("disconnect");
                disconnectMethod.invoke(cardReader);
            }
        }
        catch (Exception e) {
            // Builds the error text on the main thread. If the reflective call threw the toolkit's
            // own exception, its code picks a localized key, for example code 5 gives the key
            // ending in ".5"; if that lookup returns null, empty or just the code itself, the raw
            // message and code are shown instead.
            runOnMainThread(() -> {
                if (action != null) {
                    String message = "Error reading tag. Please try again.";

                    try {
                        if (e instanceof InvocationTargetException) {
                            InvocationTargetException ite = (InvocationTargetException) e;
                            Throwable targetException = ite.getTargetException();

                            Class<?> toolkitException = Class.forName("ae.emiratesid.idcard.toolkit.ToolkitException");

                            // Exact class comparison, so a subclass of the toolkit exception falls
                            // back to the default message.
                            if (targetException.getClass() == toolkitException) {
                                Method getCode = toolkitException.getMethod("getCode");
                                Long errorCode = (Long) getCode.invoke(targetException);

                                String title = "idnow.platform.nfc.uae.errorPopup.message." + errorCode;
                                String loc = LocalizedStrings.get(title);

                                message = (loc != null && !loc.isEmpty() && !loc.equals(errorCode.toString()))
                                        ? loc
                                        : "Error reading tag.\n" + targetException.getMessage() + "\nCODE = " + errorCode;
                            }
                        }
                    } catch (Exception ignored) {}

                    ((IDnowEmiratesNfcActivity) action).showErrorPopup(message);
                }
            });

            tagReading.set(false);
        }
    }

    /**
     * Called on the main thread as soon as a read starts, telling a visible reading fragment that
     * a chip was found before the read result exists.
     */
    public static void closeEmiratesFragment(NfcCallback action) {
        if (action != null) {
            IDnowEmiratesNfcActivity activity = (IDnowEmiratesNfcActivity) action;
            NfcReadingFragment fragment = activity.findVisibleReadingFragment();

            if (fragment != null && fragment.isVisible()) {
                fragment.onChipDetected();
            }
        }
    }

    /**
     * The status is compared by identity with the enum constant SUCCESS, which works because enum
     * constants are singletons. A null response, any other status or a reflection failure all show
     * the same generic localized error.
     */
    private void handleReadResult(NfcCallback action, Object readPublicDataResponse) {
        if (action != null) {
            try {
                Class<?> responseStatusClass = Class.forName("ae.emiratesid.idcard.toolkit.datamodel.ResponseStatus");
                Enum<?> successStatus = Enum.valueOf((Class<Enum>) responseStatusClass, "SUCCESS");

                if (readPublicDataResponse != null) {
                    Method getResponseStatusMethod = readPublicDataResponse.getClass().getMethod("getResponseStatus");
                    Object res = getResponseStatusMethod.invoke(readPublicDataResponse);

                    if (res == successStatus) {
                        Method method = readPublicDataResponse.getClass().getMethod("toXmlString");
                        xmlResult = (String) method.invoke(readPublicDataResponse);
                        ((IDnowEmiratesNfcActivity) action).onCardRead();
                    } else {
                        String errorText = LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.errorPopup.message.generic",
                                "Error reading tag. Please try again.");

                        ((IDnowEmiratesNfcActivity) action).showErrorPopup(errorText);
                    }
                } else {
                    String errorText = LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.errorPopup.message.generic",
                            "Error reading tag. Please try again.");

                    ((IDnowEmiratesNfcActivity) action).showErrorPopup(errorText);
                }
            }
            catch (Exception e) {
                String errorText = LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.errorPopup.message.generic",
                        "Error reading tag. Please try again.");

                ((IDnowEmiratesNfcActivity) action).showErrorPopup(errorText);
            }
        }
    }

    /**
     * Runs on the worker thread and builds the toolkit from a true flag, the text from
     * buildToolkitConfig and the context.
     */
    private void initToolkit(Context context) {
        try {
            Class<?> toolkitClass = Class.forName("ae.emiratesid.idcard.toolkit.Toolkit");

            // Constructor with (boolean, String, Object)
            Constructor<?> ctor = toolkitClass.getConstructor(boolean.class, String.class, Object.class);

            Object toolkitObj = ctor.newInstance(true, buildToolkitConfig(context), context);

            toolkit = toolkitObj;

            toolkitInitializing.set(false);
        }
        catch (Exception e) {
            toolkitInitializing.set(false);
            Log.e("NfcReaderManager", "Toolkit initialisation failed", e);
        }
    }

    /**
     * A folder under the external cache directory, ending in a slash so file names can be
     * appended; it serves as both the config and the log directory.
     */
    public final String getToolkitDirectory(Context context){
        File filesDir = context.getExternalCacheDir();
        String toolkitDir = filesDir.getAbsolutePath() + "/EIDAToolkit/";

        return toolkitDir;
    }

    /**
     * Copies the stream in 4 KB chunks into the toolkit directory and returns true only after the
     * whole stream was written and both streams closed; any exception yields false, and a failed
     * copy closes the input stream too.
     */
    public final boolean copyStreamToFile(Context context, InputStream in, String filename) {
        try {
            File outFile = new File(getToolkitDirectory(context), filename);
            OutputStream out = null;

            try {
                byte[] buffer = new byte[1024*4];
                int len = 0;

                out = new FileOutputStream(outFile);

                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }

                out.flush();
            }
            catch (Exception e) {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
                return false;
            }
            catch (Throwable e) {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
                throw e;
            }

            in.close();
            out.close();

            return true;
        }
        catch (Exception e) {
        }

        return false;
    }

    /**
     * Four key = value lines separated by newlines; the directory keys get getToolkitDirectory and
     * the plugin path is the app's native library directory.
     */
    public final String buildToolkitConfig(Context context) {
        String toolkitDirectory = getToolkitDirectory(context) ;
        String nativelibDir = context.getApplicationInfo().nativeLibraryDir ;

        return "config_directory = " + toolkitDirectory
                + "\nlog_directory = " + toolkitDirectory
                + "\nread_publicdata_offline = true"
                + "\nplugin_directory_path = " + nativelibDir;
    }

    /**
     * The order of checks matters: a missing toolkit shows an error, a read in progress or a
     * toolkit not yet built drops the tag silently, and the flag is set on the calling thread
     * before posting so a second tag arriving before the worker starts is dropped.
     */
    public final void startReading(Tag tag, NfcCallback action) {
        if (!isToolkitAvailable()) {
            ((IDnowEmiratesNfcActivity) action).showErrorPopup("NFC library is missing");

            return;
        }

        // If tag is already reading return
        if (tagReading.get())
            return;

        if (toolkit == null)
            return;

        tagReading.set(true);

        runOnMainThread(() -> {
            closeEmiratesFragment(action);
        });

        handler.post(() -> {
            readTag(tag, action);
        });
    }

    /**
     * Returns false when the gate fields are unset or the toolkit class cannot be loaded for any
     * reason.
     */
    public final boolean isToolkitAvailable() {
        if (!ready || libraryNames.isEmpty())
            return false;

        boolean ret;
        try {
            Class.forName("ae.emiratesid.idcard.toolkit.Toolkit");
            ret = true;
        } catch (Exception e) {
            ret = false;
        }

        return ret;
    }

    /**
     * Does nothing when the toolkit is unavailable, already built or still being built.
     */
    public final void prepareToolkit(Context context) {
        if (!isToolkitAvailable())
            return;

        if (toolkit != null || toolkitInitializing.get())
            return;

        toolkitInitializing.set(true);

        handler.post(() -> {
            initToolkit(context);
        });
    }

    /**
     * Always posts instead of running directly, so even a call from the main thread runs after the
     * current main-thread work.
     */
    public final void runOnMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Callbacks passed to this class are cast to IDnowEmiratesNfcActivity before use, so an
     * implementation must be that activity.
     */
    public interface NfcCallback {
    }
}
