/*
 * File record model over BaseFile; adds nothing but a static dao instance.
 */
package org.tio.mg.service.model.main;

import org.tio.mg.service.model.main.base.BaseFile;

@SuppressWarnings("serial")
public class File extends BaseFile<File> {
	public static final File dao = new File().dao();

}
