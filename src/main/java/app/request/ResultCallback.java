package app.request;

import java.util.List;
import java.util.Map;

import anet.channel.RequestCb;
import anet.channel.bytes.ByteArray;
import anet.channel.statist.RequestStatistic;

/**
 * Hears a task's request on the network and passes the answer to the task's callback. A failed
 * request (code 0 or below) is sent again while the task has retries left and is not cancelled.
 */
public class ResultCallback implements RequestCb {
    public final RequestTask task;

    public ResultCallback(RequestTask task) {
        this.task = task;
    }

    @Override
    public void onResponseCode(int code, Map<String, List<String>> headers) {
        RequestCb callback = task.context.callback;
        if (callback != null) {
            callback.onResponseCode(code, headers);
        }
    }

    @Override
    public void onDataReceive(ByteArray data, boolean finished) {
        RequestCb callback = task.context.callback;
        if (callback != null) {
            callback.onDataReceive(data, finished);
        }
    }

    @Override
    public void onFinish(int code, String message, RequestStatistic statistic) {
        if (code <= 0 && !task.cancelled && task.retryCount < task.maxRetries) {
            task.retryCount++;
            task.run();
            return;
        }
        RequestCb callback = task.context.callback;
        if (callback != null) {
            callback.onFinish(code, message, statistic);
        }
    }
}
