/*
 * Asks the service for its running message engines and turns the JSON reply into a list of
 * MessageEnginePicker. For engines the client has no record of, it rebuilds an EngineRecord whose
 * timeout removes that record again. A non-zero status code fails the task instead, and a reply
 * JsonUtil cannot turn into an object yields an empty list.
 */
package com.huawei.hms.nearby;

import android.util.Pair;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.framework.internal.EngineRecord;
import com.huawei.hms.nearby.framework.internal.EngineRecordManager;
import com.huawei.hms.nearby.message.BaseRequest;
import com.huawei.hms.nearby.message.ListMessageEngineResponse;
import com.huawei.hms.nearby.message.MessageEnginePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListMessageEngineTaskApiCall extends BaseTaskApiCall<NearbyApiClient2, BaseRequest, List<MessageEnginePicker>> {

    public ListMessageEngineTaskApiCall(BaseRequest request) {
        super("nearby.onListMessageEngine", request);
    }

    @Override
    protected void handleResponse(NearbyApiClient2 client, ResponseErrorCode errorCode, String result,
            TaskCompletionSource<List<MessageEnginePicker>> tcs) {
        int statusCode = errorCode.getStatusCode();
        if (statusCode != 0) {
            tcs.setException(createException(statusCode));
        } else {
            List<MessageEnginePicker> listMessageEnginePickerList;
            ListMessageEngineResponse list = JsonUtil.fromJson(result, ListMessageEngineResponse.class);
            // JsonUtil returning null gives an empty list rather than an error.
            if (list == null) {
                listMessageEnginePickerList = new ArrayList<>();
            } else {
                listMessageEnginePickerList = extractRunningTasks(list.getRunningEngines());
                NearbyLogger.debug("ListMessageEngineTaskApiCall", "List running messageEngine task, num is: " +
                        listMessageEnginePickerList.size());
            }
            tcs.setResult(listMessageEnginePickerList);
        }
    }

    /**
     * Each map key becomes the record's identifier, and each value pairs the picker with the
     * engine's remaining lifetime in milliseconds.
     */
    private List<MessageEnginePicker> extractRunningTasks(Map<String, Pair<MessageEnginePicker, Long>> map) {
        List<MessageEnginePicker> messageEngineList = new ArrayList<>();
        for (Map.Entry<String, Pair<MessageEnginePicker, Long>> entry : map.entrySet()) {
            // Every running picker is returned, whether or not a record already existed for it.
            messageEngineList.add(entry.getValue().first);
            NearbyLogger.debug("ListMessageEngineTaskApiCall", "Getted running task, messageEngine picker is: " +
                entry.getValue().first.toString());
            // Need to check whether this task is already exist in engine callback record
            if (EngineRecordManager.getInstance().getRecord(entry.getValue().first) == null) {
                // The record's timeout task only removes this record, so an engine restored here
                // leaves the manager when its remaining time runs out.
                EngineRecord engineRecord = new EngineRecord(entry.getKey(), () -> cancelRunningTask(entry));
                engineRecord.setStatus(1);
                EngineRecordManager.getInstance().putRecord(entry.getValue().first, engineRecord);
                // Any pending copy of the timeout is removed first so it is scheduled only once.
                // For a remaining time of 120000 ms it fires two minutes later, and the log shows
                // 2.
                MainThreadScheduler.getInstance().removeCallbacks(engineRecord.getTimeoutTask());
                MainThreadScheduler.getInstance().postDelayed(engineRecord.getTimeoutTask(), entry.getValue().second);
                NearbyLogger.debug("ListMessageEngineTaskApiCall", "Restored messageEngine record, remain time: " +
                    entry.getValue().second / 60000L);
            }
        }
        return messageEngineList;
    }

    private static void cancelRunningTask(Map.Entry<String, Pair<MessageEnginePicker, Long>> entry) {
        EngineRecordManager.getInstance().removeRecord(entry.getValue().first);
    }
}
