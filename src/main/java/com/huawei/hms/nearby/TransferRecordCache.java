/*
 * Tracks byte progress per transfer, keyed first by callback id and then by data id. addRecord
 * must come before updateRecord, because updates for unknown ids are ignored. removeRecord drops
 * the callback's map once it is empty, so getRecords returns null rather than an empty map for a
 * callback with no records.
 */
package com.huawei.hms.nearby;

import com.huawei.hms.nearby.transfer.Data;

import java.util.HashMap;
import java.util.Map;

/**
 * data send  record cache,include total data sie and sent data size
 *
 */
public class TransferRecordCache {

    /**
     * callback id  and send date relation
     */
    private Map<String, Map<Long, ProgressRecord>> records = new HashMap<String, Map<Long, ProgressRecord>>();

    /**
     * Returns the live inner map, so changes to it show up in the cache, and null for an unknown
     * callback id.
     */
    public Map<Long, ProgressRecord> getRecords(String callbackId){
        return records.get(callbackId);
    }
    
    public void clear(){
        records.clear();
    }

    /**
     * remove record information
     * 
     * @param callbackId  callbackId
     * @param dataId  date Id
     */
    public void removeRecord(String callbackId,long dataId){
        Map<Long, ProgressRecord> map = records.get(callbackId);
        if(map==null){
            return;
        }
        map.remove(dataId);
        // Pruning the empty map keeps getRecords returning null once a callback's last transfer is
        // removed.
        if(map.size()==0){
            records.remove(callbackId);
        }
    }

    /**
     * update record
     */
    public void updateRecord(String callbackId,long dataId,long bytesSent,long bytesTotal){
        // Example: after addRecord("cb", data with id 7), updateRecord("cb", 7, 512, 2048) stores
        // 512 of 2048. A call with id 8 or an unknown callback id changes nothing.
        Map<Long, ProgressRecord> map = records.get(callbackId);
        if(map==null){
            return;
        }
        ProgressRecord progressRecord = map.get(dataId);
        if(progressRecord!=null){
            progressRecord.setBytesSent(bytesSent);
            progressRecord.setBytesTotal(bytesTotal);
        }
    }
    /**
     * add record
     */
    public void addRecord(String callbackId,Data data){
        Map<Long, ProgressRecord> map = records.get(callbackId);
        if(map==null){
            map = new HashMap<Long, ProgressRecord>();
        }
        // Every new record starts at 0 sent of 0 total. Adding an id that already exists resets
        // its progress to 0/0.
        map.put(data.getId(),new ProgressRecord(0,0));
        // Needed when the map was just created; for an existing map it puts back the same object.
        records.put(callbackId,map);
    }

    /**
     * Mutable progress holder; the values are stored as given, with no check that sent stays at or
     * below total.
     */
    public static class ProgressRecord{
        private long bytesSent;
        private long bytesTotal;
        
        public ProgressRecord(long bytesSent,long bytesTotal){
            this.bytesSent = bytesSent;
            this.bytesTotal = bytesTotal;
        }

        public long getBytesTotal() {
            return bytesTotal;
        }

        public long getBytesSent() {
            return bytesSent;
        }

        public void setBytesTotal(long bytesTotal) {
            this.bytesTotal = bytesTotal;
        }

        public void setBytesSent(long bytesSent) {
            this.bytesSent = bytesSent;
        }

    }
}
