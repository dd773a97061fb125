/*
 * Typed accessors for a user agent row, kept in the attribute map that TioModel provides. Unlike
 * the other models, its column keys are camelCase, such as "userAgent" and "osName". Each getter
 * reads the exact key its setter writes, and the letter case of the key has to match the name
 * under which the row stores the column.
 */
package org.tio.mg.service.model.main.base;

import org.tio.jfinal.plugin.activerecord.IBean;
import org.tio.mg.service.jf.TioModel;

@SuppressWarnings("serial")
public abstract class BaseUserAgent<M extends BaseUserAgent<M>> extends TioModel<M> implements IBean {

	public void setId(Integer id) {
		set("id", id);
	}

	public Integer getId() {
		return getInt("id");
	}

	/**
	 * The key is "userAgent" with a capital A. A lowercase "useragent" would be a different
	 * attribute in the map.
	 */
	public void setUserAgent(String userAgent) {
		set("userAgent", userAgent);
	}

	public String getUserAgent() {
		return getStr("userAgent");
	}

	public void setAgentName(String agentName) {
		set("agentName", agentName);
	}

	public String getAgentName() {
		return getStr("agentName");
	}

	/**
	 * The major version is stored as a String, not a number, so any comparison or sorting on it is
	 * textual unless the caller converts it.
	 */
	public void setAgentVersionMajor(String agentVersionMajor) {
		set("agentVersionMajor", agentVersionMajor);
	}

	public String getAgentVersionMajor() {
		return getStr("agentVersionMajor");
	}

	public void setOsName(String osName) {
		set("osName", osName);
	}

	public String getOsName() {
		return getStr("osName");
	}

	public void setOsVersion(String osVersion) {
		set("osVersion", osVersion);
	}

	public String getOsVersion() {
		return getStr("osVersion");
	}

	/**
	 * isMobile is a boxed Byte, so callers pass, for example, (byte) 1 rather than a boolean.
	 */
	public void setIsMobile(Byte isMobile) {
		set("isMobile", isMobile);
	}

	public Byte getIsMobile() {
		return getByte("isMobile");
	}

	public void setDeviceClass(String deviceClass) {
		set("deviceClass", deviceClass);
	}

	public String getDeviceClass() {
		return getStr("deviceClass");
	}

}
