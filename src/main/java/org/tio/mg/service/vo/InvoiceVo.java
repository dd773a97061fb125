/*
 * Plain holder for one invoice line: period, name, count, amount, remark and a nick, with a getter
 * and setter for each and no checks.
 */
package org.tio.mg.service.vo;

/**
 * 报销单中的一行发票
 */
public class InvoiceVo {

	private String period;

	private String name;

	/**
	 * Boxed, so an unset count or amount stays null rather than 0.
	 */
	private Integer num;

	private Double amount;

	private String remark;

	private String nick;

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}
}
