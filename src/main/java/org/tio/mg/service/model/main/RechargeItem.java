/*
 * Recharge record model over BaseRechargeItem. Nested interfaces hold int status codes and boxed
 * Integer pay type codes. The accessors keep addcoin and createtime through the inherited put and
 * typed getters, under those exact string keys.
 */
package org.tio.mg.service.model.main;

import java.util.Date;

import org.tio.mg.service.model.main.base.BaseRechargeItem;

@SuppressWarnings("serial")
public class RechargeItem extends BaseRechargeItem<RechargeItem> {
	public static final RechargeItem dao = new RechargeItem().dao();
	public static interface Status{
		/**
		 * 未支付
		 */
		public final static int NO_PAY = 1;
		/**
		 * 成功
		 */
		public final static int SUCCESS = 2;
		/**
		 * 取消
		 */
		public final static int CANCELED = 3;
		/**
		 * 失败
		 */
		public final static int FINISHED = 4;
		/**
		 * 刷单
		 */
		public final static int ATTACK = 9;
		/**
		 * 其它
		 */
		public final static int OTHER = 99;
		
	}
	/**
	 * These codes are boxed Integer objects, so compare them with equals. The values 222 and 2222
	 * lie outside the small range the JDK caches, so == on two separately boxed copies can be
	 * false.
	 */
	public static interface Paytype{
		/**
		 * 支付宝
		 */
		public final static Integer ALIPAY = 1;
		/**
		 * 支付宝app
		 */
		public final static Integer ALIPAY_APP = 11;
		/**
		 * 支付宝h5
		 */
		public final static Integer ALIPAY_H5 = 111;
		/**
		 * 微信
		 */
		public final static Integer WEIXIN = 2;
		/**
		 * 微信app
		 */
		public final static Integer WEIXIN_APP = 22;
		/**
		 * 微信jsapi
		 */
		public final static Integer WEIXIN_JSAPI = 2222;
		/**
		 * 微信h5
		 */
		public final static Integer WEIXIN_H5 = 222;
		/**
		 * 苹果app内支付
		 */
		public final static Integer APPLE_APP = 33;
	}
	
	public static interface BizType{
		
	}
	/**
	 * Read as a Double from the key addcoin, the same key that setAddcoin writes.
	 */
	public Double getAddcoin() {
		return getDouble("addcoin");
	}
	public void setAddcoin(Double addcoin) {
		put("addcoin", addcoin);
	}
	@Override
	public void setCreatetime(Date createtime) {
		put("createtime", createtime);
	}
	@Override
	public Date getCreatetime() {
		return get("createtime");
	}
	public static void main(String[] args) {
		
	}
}
