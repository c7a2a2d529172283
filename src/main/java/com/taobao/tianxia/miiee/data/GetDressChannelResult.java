/*
 * Result holding a list of DressChannel objects; the package-private list has no initializer and
 * stays null until setChannelList is called.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.DressChannel;

import java.util.List;

public class GetDressChannelResult extends BaseResult {

	List<DressChannel> channelList;

	public List<DressChannel> getChannelList() {
		return channelList;
	}

	public void setChannelList(List<DressChannel> channelList) {
		this.channelList = channelList;
	}

}
