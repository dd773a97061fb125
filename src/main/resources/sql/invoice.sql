#namespace("invoice")

### the conditions shared by the invoice lists and totals
#define invoiceWhere()
  #if(status != null) and i.status = #para(status) #end
  #if(mguid != null) and i.mguid = #para(mguid) #end
  #if(paytype != null) and i.paytype = #para(paytype) #end
  #if(type != null) and i.type = #para(type) #end
  #if(developstatus != null) and i.developstatus = #para(developstatus) #end
#end

### invoices with their owner's nick, newest first
#sql("invoicelist")
  select i.*, u.nick from mg_invoice i left join mg_user u on u.id = i.mguid
  where 1 = 1 #@invoiceWhere()
  order by i.id desc
#end

### one user's invoices
#sql("userinvoicelist")
  select i.* from mg_invoice i
  where i.mguid = #para(mguid) #@invoiceWhere()
  order by i.id desc
#end

#sql("total")
  select sum(i.amount) from mg_invoice i
  where 1 = 1 #@invoiceWhere()
#end

#sql("usertotal")
  select sum(i.amount) from mg_invoice i
  where i.mguid = #para(mguid) #@invoiceWhere()
#end

### a reimbursement by its code, with its user's nick
#sql("reimburseInfo")
  select r.*, u.nick from mg_invoice_reimbursement r left join mg_user u on u.id = r.mguid
  where r.code = #para(code)
#end

### reimbursements not in the given status (3, deleted), code matched with like
#sql("reimburseList")
  select r.*, u.nick from mg_invoice_reimbursement r left join mg_user u on u.id = r.mguid
  where r.status != #para(status)
  #if(code) and r.code like #para(code) #end
  order by r.id desc
#end

### invoices in a develop status that no reimbursement holds yet, by user and time span
#sql("invoiceOutReimburseList")
  select i.*, u.nick from mg_invoice i left join mg_user u on u.id = i.mguid
  where (i.rcode is null or i.rcode = '') and i.developstatus = #para(developstatus)
  #if(mguid != null) and i.mguid = #para(mguid) #end
  #if(starttime) and i.time >= #para(starttime) #end
  #if(endtime) and i.time <= #para(endtime) #end
  order by i.time desc, i.id desc
#end

### the invoices of one reimbursement code
#sql("invoiceReimburseList")
  select i.* from mg_invoice i where i.rcode = #para(code) order by i.id
#end

#end
