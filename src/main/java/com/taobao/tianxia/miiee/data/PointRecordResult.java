/*
 * Holds a list of PointRecord entries plus a pull flag; the list is null until it is set, and the
 * flag defaults to false.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.model.PointRecord;

import java.util.List;

public class PointRecordResult {
	private List<PointRecord> recordList;

	private boolean pull;

	public List<PointRecord> getRecordList() {
		return recordList;
	}

	public boolean isPull() {
		return pull;
	}

	public void setPull(boolean pull) {
		this.pull = pull;
	}

	public void setRecordList(List<PointRecord> recordList) {
		this.recordList = recordList;
	}

}
