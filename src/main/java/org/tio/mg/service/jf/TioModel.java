package org.tio.mg.service.jf;

import org.tio.jfinal.plugin.activerecord.Model;

/**
 * 所有基础model的父类
 */
@SuppressWarnings("serial")
public abstract class TioModel<M extends TioModel<M>> extends Model<M> {

}
