package org.tio.sitexxx.service.vo;

import java.io.File;

import org.tio.mg.service.init.JfInit;

import cn.hutool.core.net.NetUtil;

/**
 * 常量
 */
public class Const {

	/**
	 * 资源文件的根目录，取自配置res.root; a relative setting is taken from the working directory
	 */
	public static final String RES_ROOT = new File(JfInit.getConf("res.root")).getAbsolutePath();

	/**
	 * 本机ip，启动时取得
	 */
	public static final String MY_IP = NetUtil.getLocalhostStr();
}
