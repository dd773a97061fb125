/*
 * Call record model over BaseWxCallItem with byte codes for call type, hang-up reason and call
 * status. WxCallLog.from reads its id to link a log entry to the call.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseWxCallItem;

/**
 * 语音视频通话
 *
 */
@SuppressWarnings("serial")
public class WxCallItem extends BaseWxCallItem<WxCallItem> {
	public static final WxCallItem dao = new WxCallItem().dao();

	public static interface CallType {
		byte AUDIO = 1;
		byte VIDEO = 2;
	}

	/**
	 * Reasons 1 to 10 say how a call ended; NOT_HANGUP, 99, marks a call not yet ended.
	 */
	public static interface Hanguptype {
		byte NORMAL = 1;
		
		/**
		 * 对方拒绝
		 */
		byte REJECT = 2;
		
		/**
		 * 对方已在通话中
		 */
		byte OTHER_SIDE_CALLING = 3;
		
		/**
		 * calling未建立，tcp异常断开
		 */
		byte TCP_DROPPED = 4;
		/**
		 * 客户端异常
		 */
		byte CLIENT_ERROR = 5;
		/**
		 * ice_failed
		 */
		byte ICE_ERROR = 6;
		/***
		 * 系统重启，引起的挂断
		 */
		byte SYSTEM_RESTART = 7;
		/**
		 * 对方离线
		 */
		byte OFFLINE = 8;
		/**
		 * 对方无响应
		 */
		byte RESP_TIMEOUT = 9;
		/**
		 * 被叫挂断
		 */
		byte CANCELED = 10;
		
		
		/***
		 * 未挂断
		 */
		byte NOT_HANGUP = 99;

	}
	
	/**
	 * Codes rise from 1 to 4 in stage order: calling, TCP up, stream up, ended.
	 */
	public static interface Status {
		
		/**
		 * 开始呼叫
		 */
		byte BEGIN_CALLING = 1;
		
		/**
		 * tcp建立
		 */
		byte TCP_CONNECTED = 2;
		
		/**
		 * 双方存在 流 建立
		 */
		byte STREAM_CONNECTED = 3;
		
		/**
		 * 结束通话
		 */
		byte END = 4;

	}
}
