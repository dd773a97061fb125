package org.tio.mg.service.vo;

/**
 * 后台常量
 */
public interface MgConst {

	/**
	 * 报销单模板，classpath路径
	 */
	String INVOICE_EXCEL_TEMPLATE = "excel/invoice_template.xlsx";
}
