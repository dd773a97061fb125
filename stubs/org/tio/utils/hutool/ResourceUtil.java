// Stand-in for the maker's ResourceUtil (outside code, not shipped here): hands on to hutool.
package org.tio.utils.hutool;

public class ResourceUtil {

	/** The absolute path of a classpath resource. */
	public static String getAbsolutePath(String path) {
		return cn.hutool.core.io.FileUtil.getAbsolutePath(path);
	}
}
