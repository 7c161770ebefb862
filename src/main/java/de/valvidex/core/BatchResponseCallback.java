package de.valvidex.core;

import de.valvidex.core.network.NetworkExecutor;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Callback of one font download. The fonts are written to the app's files; once every font of
 * the batch is there, the toolkit downloads follow. A failed download ends the session (E130 for
 * a refused one, E131 without network).
 */
public final class BatchResponseCallback implements NetworkExecutor.ResponseCallback {
    public final IDnowOrchestrator orchestrator;
    public final String fontName;
    public final List<String> batch;

    public BatchResponseCallback(IDnowOrchestrator orchestrator, String fontName, List<String> batch) {
        this.orchestrator = orchestrator;
        this.fontName = fontName;
        this.batch = batch;
    }

    @Override
    public void onSuccess(Object body) {
        if (!orchestrator.writeFontFile((ResponseBody) body, fontName)) {
            IDnowOrchestrator.failWithError(orchestrator, "E130");
            return;
        }
        File filesDir = IDnowOrchestrator.appContext.getFilesDir();
        for (String name : batch) {
            if (!new File(filesDir, name + ".otf").exists()) {
                return;
            }
        }
        orchestrator.downloadConfigs();
    }

    @Override
    public void onHttpError(int code) {
        IDnowOrchestrator.failWithError(orchestrator, "E130");
    }

    @Override
    public void onNetworkError() {
        IDnowOrchestrator.failWithError(orchestrator, "E131");
    }
}
