/*
 * Manages expense invoices and the reimbursement sheets that group them, all stored in the
 * "tio_mg" database. List and total queries build a Kv of only the non-null filters and pass it to
 * named SQL templates. An invoice is linked to a sheet by copying the sheet's code into its rcode
 * field, and clearing rcode to "" releases it. Sheet codes come from mg_reimburse_code via
 * getCode, where status 2 marks a free code and status 1 a taken one. Multi-row changes run inside
 * Db.tx with an AbsTxAtom, and upload copies invoice files plus a generated Excel sheet into a zip
 * under Const.RES_ROOT.
 */
package org.tio.mg.service.service;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.ZipUtil;
import cn.hutool.poi.excel.ExcelReader;
import cn.hutool.poi.excel.ExcelUtil;
import cn.hutool.poi.excel.ExcelWriter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.tio.jfinal.kit.Kv;
import org.tio.jfinal.kit.Ret;
import org.tio.jfinal.plugin.activerecord.Db;
import org.tio.jfinal.plugin.activerecord.Page;
import org.tio.jfinal.plugin.activerecord.Record;
import org.tio.jfinal.plugin.activerecord.SqlPara;
import org.tio.mg.service.model.mg.MgInvoice;
import org.tio.mg.service.model.mg.MgInvoiceReimbursement;
import org.tio.mg.service.model.mg.MgReimburseCode;
import org.tio.mg.service.model.mg.MgUser;
import org.tio.mg.service.service.atom.AbsTxAtom;
import org.tio.mg.service.utils.PeriodUtils;
import org.tio.mg.service.utils.RetUtils;
import org.tio.mg.service.vo.InvoiceVo;
import org.tio.mg.service.vo.MgConst;
import org.tio.sitexxx.service.utils.ChineseYuanUtil;
import org.tio.sitexxx.service.vo.Const;
import org.tio.utils.hutool.ResourceUtil;

/**
 * 发票报销相关业务逻辑
 */
public class InvoiceService {

    /**
     * Shared logger; used only to record the case where a chosen invoice already carries a
     * reimbursement code.
     */
    private static Logger log = LoggerFactory.getLogger(InvoiceService.class);

    /**
     * Single shared instance; the class keeps no per-call state apart from this logger and the
     * instance itself.
     */
    public static final InvoiceService me = new InvoiceService();

    /**
     * 分页查询对应发票列表
     *
     * @param pageNumber  申请页码
     * @param pageSize    申请页面大小
     * @param status      发票处理状态
     * @param paytype     发票收入支出类型
     * @param type        发票对应类型
     * @param developstatus 发票对应记录的状态
     * @return
     */
    public Ret invoiceList(Integer pageNumber, Integer pageSize,Integer mguid, Byte status, Byte paytype,Byte type,Byte developstatus) {
        // A missing or non-positive page number falls back to the first page, and a missing or
        // non-positive size falls back to 16 rows.
        if (pageNumber == null || pageNumber <= 0) {
            pageNumber = 1;
        }
        if (pageSize == null || pageSize <= 0) {
            pageSize = 16;
        }
        // Only the filters that were supplied are put into the map, so the "invoice.invoicelist"
        // template receives just the keys it should filter on.
        Kv params = Kv.create();
        if (status != null) {
            params.set("status", status);
        }
        if (mguid != null) {
            params.set("mguid", mguid);
        }
        if (paytype != null) {
            params.set("paytype", paytype);
        }
        if (type != null) {
            params.set("type", type);
        }
        if (developstatus != null) {
            params.set("developstatus", developstatus);
        }
        // The SQL comes from the named template rendered with params, and paginate then wraps it
        // with the requested page and size.
        SqlPara sqlPara = Db.use("tio_mg").getSqlPara("invoice.invoicelist", params);
        Page<Record> records = Db.use("tio_mg").paginate(pageNumber, pageSize, sqlPara);
        return RetUtils.okPage(records);
    }

    /**
     * 用户发票查询
     * @param pageNumber
     * @param pageSize
     * @param mguid
     * @param paytype
     * @param type
     * @return
     */
    public Ret userInvoiceList(Integer pageNumber, Integer pageSize, Integer mguid,  Byte paytype,Byte type) {
        if (pageNumber == null || pageNumber <= 0) {
            pageNumber = 1;
        }
        if (pageSize == null || pageSize <= 0) {
            pageSize = 16;
        }
        // mguid is always placed in the map here, even when null, unlike invoiceList, which adds
        // it only when present.
        Kv params = Kv.by("mguid",mguid);
        if (paytype != null) {
            params.set("paytype", paytype);
        }
        if (type != null) {
            params.set("type", type);
        }
        SqlPara sqlPara = Db.use("tio_mg").getSqlPara("invoice.userinvoicelist", params);
        Page<Record> records = Db.use("tio_mg").paginate(pageNumber, pageSize, sqlPara);
        return RetUtils.okPage(records);
    }

    /**
     * 查询发票总金额
     *
     * @param status 发票处理状态
     * @param paytype 发票收入支出类型
     * @param type 发票对应类型
     * @param developstatus 发票对应记录的状态
     * @return
     */
    public Ret total( Integer mguid, Byte status, Byte paytype,Byte type,Byte developstatus) {
        Kv params = Kv.create();
        if (status != null) {
            params.set("status", status);
        }
        if (mguid != null) {
            params.set("mguid", mguid);
        }
        if (paytype != null) {
            params.set("paytype", paytype);
        }
        if (type != null) {
            params.set("type", type);
        }
        if (developstatus != null) {
            params.set("developstatus", developstatus);
        }
        SqlPara sqlPara = Db.use("tio_mg").getSqlPara("invoice.total", params);
        // queryDouble yields null when the sum has no value (for example, no matching rows), so
        // both null and a negative result are reported as 0.
        Double total = Db.use("tio_mg").queryDouble(sqlPara.getSql(), sqlPara.getPara());
        if (total == null || total < 0) {
            total = 0d;
        }
        return RetUtils.okData(total);
    }

    /**
     * 用户汇总查询
     * @param mguid
     * @param paytype
     * @param type
     * @return
     */
    public Ret userTotal( Integer mguid,  Byte paytype,Byte type) {
        // Same flow as total, but restricted to one user and to the paytype and type filters only.
        Kv params = Kv.by("mguid", mguid);
        if (paytype != null) {
            params.set("paytype", paytype);
        }
        if (type != null) {
            params.set("type", type);
        }
        SqlPara sqlPara = Db.use("tio_mg").getSqlPara("invoice.usertotal", params);
        Double total = Db.use("tio_mg").queryDouble(sqlPara.getSql(), sqlPara.getPara());
        if (total == null || total < 0) {
            total = 0d;
        }
        return RetUtils.okData(total);
    }

    /**
     * 获取发票成员列表
     * @return
     */
    public Ret users() {
        // The inner DISTINCT gives one row per user who owns at least one invoice, and the join
        // adds that user's nick.
        String sql = "select iuser.mguid,u.nick from (select DISTINCT mguid from mg_invoice ) as iuser INNER JOIN mg_user u on iuser.mguid = u.id";
        return RetUtils.okList(Db.use("tio_mg").find(sql));
    }

    /**
     * 添加发票
     *
     * @param invoice
     * @return
     */
    public Ret add(MgInvoice invoice) {
        // Saves the invoice as given, with no checks; RetUtils.saveRet builds the result from the
        // save.
        return RetUtils.saveRet(invoice);
    }


    /**
     * 添加报销单
     *
     * @param reimbursement
     * @param ids
     * @return
     */
    public Ret addReimburse(MgInvoiceReimbursement reimbursement, String ids) {
        if (reimbursement == null) {
            return RetUtils.invalidParam();
        }
        // onlyAdd marks the path where the sheet is saved with no invoices attached: ids is blank,
        // or none of the ids match an invoice.
        boolean onlyAdd = false;
        List<MgInvoice> invoices = null;
        if (StrUtil.isBlank(ids)) {
            onlyAdd = true;
        } else {
            // The ids are spliced into an IN clause as text, so anything but comma-separated
            // digits is rejected first; for example "3, 7,12" passes and "3;7" does not.
            if (!isIdList(ids)) {
                return RetUtils.invalidParam();
            }
            invoices = MgInvoice.dao.find("select * from mg_invoice where id in (" + ids + ")");
            if (CollectionUtil.isEmpty(invoices)) {
                onlyAdd = true;
            }
        }
        if (onlyAdd) {
            // Without a caller-supplied code, getCode(false) either reuses the newest free code
            // (status 2) or creates a new one that is already stored as taken (status 1).
            if (StrUtil.isBlank(reimbursement.getCode())) {
                MgReimburseCode code = getCode(false);
                if (code == null) {
                    return RetUtils.sysError();
                }
                reimbursement.setCode(code.getCode());
                // A freshly created code is already status 1, so the sheet is saved at once
                // without a codeid and without the transaction below.
                if (Objects.equals(code.getStatus(), (byte) 1)) {
                    return RetUtils.saveRet(reimbursement);
                } else {
                    // A reused free code needs its id on the sheet so that the transaction below
                    // can mark it as taken.
                    reimbursement.setCodeid(code.getId());
                }
            }
            // A caller that supplies its own code must also supply the matching codeid, and that
            // code row must exist.
            if (reimbursement.getCodeid() == null) {
                return RetUtils.failMsg("分配的codeid不存在");
            }
            MgReimburseCode codeVo = MgReimburseCode.dao.findById(reimbursement.getCodeid());
            if (codeVo == null) {
                return RetUtils.failMsg("分配codevo不存在");
            }
            // Saving the sheet and flipping its code to status 1 happen in one transaction, so a
            // failed status update does not leave a saved sheet holding a code that still reads as
            // free.
            AbsTxAtom onlyTx = new AbsTxAtom() {
                @Override
                public boolean noTxRun() {
                    boolean save = reimbursement.save();
                    if (!save) {
                        return failRet("报销单保存失败");
                    }
                    MgReimburseCode updateCode = new MgReimburseCode();
                    updateCode.setId(reimbursement.getCodeid());
                    updateCode.setStatus((byte) 1);
                    if (!updateCode.update()) {
                        return failRet("code分配修改异常");
                    }
                    return true;
                }
            };
            // When tx returns false, the failure result recorded by failRet inside the atom is
            // returned to the caller.
            boolean tx = Db.use("tio_mg").tx(onlyTx);
            if (!tx) {
                return onlyTx.getRetObj();
            }
            return RetUtils.okOper();
        }
        // Copied into a local variable that the anonymous atom can capture.
        List<MgInvoice> finalinvoices = invoices;
        AbsTxAtom absTxAtom = new AbsTxAtom() {
            @Override
            public boolean noTxRun() {
                // Code assignment runs inside the transaction here, so a later invoice failure
                // also rolls back the code change.
                if (StrUtil.isBlank(reimbursement.getCode())) {
                    MgReimburseCode code = getCode(false);
                    if (code == null) {
                        return failRet("发票报销号生成失败");
                    }
                    reimbursement.setCode(code.getCode());
                    // A reused unassigned code (status 2) is taken here, as a given code is below.
                    if (Objects.equals(code.getStatus(), (byte) 2) && setCode(code.getId()).isFail()) {
                        return failRet("code分配修改异常");
                    }
                } else {
                    // A caller-supplied code follows the same rules as in the onlyAdd path: the
                    // codeid must be present and resolve to a row, which is then marked status 1.
                    if (reimbursement.getCodeid() == null) {
                        return failRet("分配的codeid不存在");
                    }
                    MgReimburseCode codeVo = MgReimburseCode.dao.findById(reimbursement.getCodeid());
                    if (codeVo == null) {
                        return failRet("分配codevo不存在");
                    }
                    MgReimburseCode updateCode = new MgReimburseCode();
                    updateCode.setId(reimbursement.getCodeid());
                    updateCode.setStatus((byte) 1);
                    if (!updateCode.update()) {
                        return failRet("code分配修改异常");
                    }
                }
                // amount and num are rebuilt from the selected invoices and overwrite any amount
                // or num the caller set on the sheet.
                double amount = 0d;
                short num = 0;
                for (MgInvoice invoice : finalinvoices) {
                    // Any invoice that already carries a code aborts the whole transaction, so no
                    // invoice is ever pointed at two sheets.
                    if (StrUtil.isNotBlank(invoice.getRcode())) {
                        log.error("选择的发票已进行报销处理");
                        return failRet("选择的发票已进行报销处理");
                    }
                    // Example: invoices of 120.5 and 80 give amount 200.5 and num 2.
                    amount = amount + invoice.getAmount();
                    num++;
                    // A bare model with only the id and rcode set updates just that column,
                    // leaving the other invoice fields untouched.
                    MgInvoice update = new MgInvoice();
                    update.setId(invoice.getId());
                    update.setRcode(reimbursement.getCode());
                    if (!update.update()) {
                        return failRet("发票报销号添加失败");
                    }
                }
                // The sheet is saved after all of its invoices have been tagged, so any tagging
                // failure rolls back before the sheet row exists.
                reimbursement.setAmount(amount);
                reimbursement.setNum(num);
                if (!reimbursement.save()) {
                    return failRet("报销单保存失败");
                }
                return true;
            }
        };
        boolean tx = Db.use("tio_mg").tx(absTxAtom);
        if (!tx) {
            return absTxAtom.getRetObj();
        }
        return RetUtils.okOper();
    }

    /**
     * 修改报销单
     *
     * @param reimbursement
     * @param ids
     * @param mguid
     * @return
     */
    public Ret updateReimburse(MgInvoiceReimbursement reimbursement, String ids, Integer mguid) {
        if (reimbursement == null || reimbursement.getId() == null) {
            return RetUtils.invalidParam();
        }
        MgInvoiceReimbursement oldReimbursement = MgInvoiceReimbursement.dao.findById(reimbursement.getId());
        // Status 3 is the soft-delete mark set by delreimburse, so a deleted sheet is treated as
        // missing.
        if (oldReimbursement == null || Objects.equals(oldReimbursement.getStatus(), (byte) 3)) {
            return RetUtils.failMsg("报销单不存在");
        }
        // Once upload has packed the sheet (uploadstatus 1), adding invoices is refused, although
        // a plain field update with blank ids is still allowed.
        if (Objects.equals(oldReimbursement.getUploadstatus(), (byte) 1) && StrUtil.isNotBlank(ids)) {
            return RetUtils.failMsg("报销单已下载，无法进行修改操作");
        }
        boolean onlyUpdate = false;
        List<MgInvoice> mgInvoices = null;
        // With no ids, or ids that match no invoices, the sheet's own fields are updated directly
        // and its invoice links are left unchanged.
        if (StrUtil.isBlank(ids)) {
            onlyUpdate = true;
        } else {
            if (!isIdList(ids)) {
                return RetUtils.invalidParam();
            }
            mgInvoices = MgInvoice.dao.find("select * from mg_invoice where id in (" + ids + ")");
            if (CollectionUtil.isEmpty(mgInvoices)) {
                onlyUpdate = true;
            }
        }
        if (onlyUpdate) {
            return RetUtils.upateRet(reimbursement);
        }
        List<MgInvoice> invoices = mgInvoices;
        // The invoices already linked to this sheet are loaded before the transaction; their
        // amounts seed the new total so that the sheet reflects old plus added invoices.
        List<MgInvoice> exist = invoiceReimburseList(oldReimbursement.getCode());
        AbsTxAtom absTxAtom = new AbsTxAtom() {
            @Override
            public boolean noTxRun() {
                // Ids are keyed as strings so that each newly selected invoice can be checked
                // against the sheet's current invoices.
                Map<String, Integer> existInvoice = new HashMap<>();
                double amount = 0d;
                short num = 0;
                for (MgInvoice invoice : exist) {
                    amount = amount + invoice.getAmount();
                    num++;
                    existInvoice.put(invoice.getId() + "", invoice.getId());
                }
                // Each new invoice is checked first for an existing code and then for membership
                // in this sheet before it is tagged with the sheet's existing code.
                for (MgInvoice invoice : invoices) {
                    if (StrUtil.isNotBlank(invoice.getRcode())) {
                        log.error("选择的发票已进行报销处理");
                        return failRet("选择的发票已进行报销处理");
                    }
                    if (existInvoice.get(invoice.getId()+"") != null){
                        return failRet("发票:" + invoice.getId() + "已再报销单中，请不要重复选择");
                    }
                    amount = amount + invoice.getAmount();
                    num++;
                    MgInvoice update = new MgInvoice();
                    update.setId(invoice.getId());
                    update.setRcode(oldReimbursement.getCode());
                    if (!update.update()) {
                        return failRet("发票报销号添加失败");
                    }
                }
                // Example: existing invoices 50 and 30 plus a new one of 20 give amount 100 and
                // num 3 on the update.
                reimbursement.setAmount(amount);
                reimbursement.setNum(num);
                if (!reimbursement.update()) {
                    return failRet("报销单修改失败");
                }
                return true;
            }
        };
        boolean tx = Db.use("tio_mg").tx(absTxAtom);
        if (!tx) {
            return absTxAtom.getRetObj();
        }
        return RetUtils.okOper();
    }

    /**
     * 生成并打包报销单
     *
     * @param rid
     * @param operuid
     * @return
     */
    public Ret upload(Integer rid, Integer operuid) {
        if (rid == null) {
            return RetUtils.invalidParam();
        }
        MgInvoiceReimbursement reimbursement = MgInvoiceReimbursement.dao.findById(rid);
        if (reimbursement == null) {
            return RetUtils.failMsg("报销单不存在");
        }
        // uploadstatus 1 means the package was already built, and that state is final here.
        if (Objects.equals(reimbursement.getUploadstatus(), (byte) 1)) {
            return RetUtils.failMsg("报销单已下载，无法进行重新生成逻辑");
        }
        // The sheet's invoices are found by its code, so an empty sheet cannot be packed.
        List<MgInvoice> invoices = invoiceReimburseList(reimbursement.getCode());
        if (CollectionUtil.isEmpty(invoices)) {
            return RetUtils.failMsg("报销发票列表为空");
        }
        MgUser user = MgUser.dao.findById(reimbursement.getMguid());
        if (user == null) {
            return RetUtils.failMsg("报销人为空");
        }
        double amount = 0d;
        List<File> zipFiles = new ArrayList<>();
        // The Excel name embeds the stored sheet amount, not the sum recomputed in the loop below.
        String filename = "报销单" + reimbursement.getCode() + "_" + user.getNick() + reimbursement.getAmount() + "元.xlsx";
        String resRootDir = Const.RES_ROOT;
        // Each user's files live in a folder named after their nick; since the nick becomes part
        // of a path, the result is checked to stay within the resource root.
        String path = "mg/reimbursement/" + user.getNick() + "/";
        File root = new File(resRootDir);
        File dir = new File(resRootDir, path);
        if (!isInside(root, dir)) {
            return RetUtils.failMsg("报销路径异常");
        }
        FileUtil.mkdir(dir);
        String copyPath = path + "/copy/";
        File copydir = new File(resRootDir, copyPath);
        FileUtil.mkdir(copydir);
        // The copy folder is emptied on each run, so the zip holds only this run's invoice copies.
        FileUtil.clean(copydir);
        String fullExcelName = resRootDir + "/" + path + filename;
        if (!isInside(root, new File(fullExcelName))) {
            return RetUtils.failMsg("报销路径异常");
        }
        // Any earlier Excel file with the same name is removed before it is regenerated.
        FileUtil.del(fullExcelName);
        List<InvoiceVo> rows = new ArrayList<>();
        // Tracks the invoice names already used, so that files whose names clash do not overwrite
        // each other in the copy folder.
        Map<String, String> nameExist = new HashMap<>();
        for (MgInvoice invoice : invoices) {
            amount = amount + invoice.getAmount();
            String name = invoice.getName();
            boolean isExist = false;
            // A repeated name gets the invoice id appended; for example, a second "taxi" with id
            // 42 becomes "taxi_42", and that same name also goes into the Excel row.
            if (nameExist.get(name) != null) {
                name = name + "_" + invoice.getId();
                isExist = true;
            } else {
                nameExist.put(name, name);
            }
            InvoiceVo invoiceVo = new InvoiceVo();
            invoiceVo.setPeriod(DateUtil.format(invoice.getTime(), "yyyy.MM.dd"));
            invoiceVo.setName(name);
            invoiceVo.setNum(1);
            invoiceVo.setAmount(invoice.getAmount());
            invoiceVo.setRemark(invoice.getCosttype());
            invoiceVo.setNick("");
            // fileurl is stored relative to the resource root and is checked, like every other
            // built path here, to resolve inside that root.
            String srcFile = resRootDir + "/" + (invoice.getFileurl());
            if (!isInside(root, new File(srcFile))) {
                return RetUtils.failMsg("报销路径异常");
            }
            // Renamed duplicates are copied into their own copy/<id>/ folder, which is emptied
            // first; other invoices go straight into copy/.
            if (isExist) {
                String existPath = path + "/copy/" + invoice.getId() + "/";
                File existDir = new File(resRootDir, existPath);
                // Copied files are named "<sheet code>_<name>.<original extension>", and the copy
                // is done with overwriting disabled.
                String destFile = resRootDir + "/" + existPath + "/" + reimbursement.getCode() + "_" + name + "." + FileUtil.extName(invoice.getFileurl());
                if (!isInside(root, existDir) || !isInside(root, new File(destFile))) {
                    return RetUtils.failMsg("报销路径异常");
                }
                FileUtil.mkdir(existDir);
                FileUtil.clean(existDir);
                zipFiles.add(FileUtil.copy(srcFile, destFile, false));
            } else {
                String destFile = resRootDir + "/" + copyPath + "/" +reimbursement.getCode() + "_" + name + "." + FileUtil.extName(invoice.getFileurl());
                if (!isInside(root, new File(destFile))) {
                    return RetUtils.failMsg("报销路径异常");
                }
                zipFiles.add(FileUtil.copy(srcFile, destFile, false));
            }
            rows.add(invoiceVo);
        }
        // The Excel file is written from the collected rows and then added to the zip alongside
        // the invoice copies.
        File excelFile = FileUtil.file(fullExcelName);
        uploadExcel(rows, reimbursement.getAmount(), user.getNick(), excelFile, reimbursement.getCode() + "报销单");
        zipFiles.add(excelFile);
        String zipPath = path + "/zip/";
        File zipdir = new File(resRootDir, zipPath);
        FileUtil.mkdir(zipdir);
        // The zip name embeds the sheet code, the nick and the stored amount, and any earlier zip
        // with the same name is deleted first.
        String zipFileName = "报销单_" + reimbursement.getCode() + "_" + user.getNick() + "￥" + reimbursement.getAmount() + ".zip";
        String zipUrl = zipPath + zipFileName;
        if (!isInside(root, new File(resRootDir + "/" + zipUrl))) {
            return RetUtils.failMsg("报销路径异常");
        }
        FileUtil.del(resRootDir + "/" + zipUrl);
        File zipFile = FileUtil.file(resRootDir, zipUrl);
        File[] files = new File[zipFiles.size()];
        zipFiles.toArray(files);
        // ZipUtil.zip with false as the second argument does not wrap the entries in their source
        // directory.
        ZipUtil.zip(zipFile, false, files);
        // A file record is saved for the zip, with its relative url and size, and is returned to
        // the caller as the result data.
        org.tio.mg.service.model.main.File dbFile = new org.tio.mg.service.model.main.File();
        dbFile.setExt("zip");
        dbFile.setFilename(zipFileName);
        dbFile.setSize(zipFile.length());
        dbFile.setUid(operuid);
        dbFile.setUrl(zipUrl);
        dbFile.save();
        // Setting uploadstatus to 1 locks the sheet: updateReimburse, delreimburseinvoice and a
        // later upload all refuse to change it afterwards.
        MgInvoiceReimbursement update = new MgInvoiceReimbursement();
        update.setId(rid);
        update.setUploadstatus((byte) 1);
        update.setFileurl(dbFile.getUrl());
        update.update();
        return RetUtils.okData(dbFile);
    }

    /**
     * 删除报销单中对应的发票
     *
     * @param id
     * @param rid
     * @return
     */
    public Ret delreimburseinvoice(Integer id, Integer rid) {
        if (rid == null || id == null) {
            return RetUtils.invalidParam();
        }
        MgInvoiceReimbursement old = MgInvoiceReimbursement.dao.findById(rid);
        if (old == null || Objects.equals(old.getStatus(), (byte) 3)) {
            return RetUtils.failMsg("报销单不存在");
        }
        if (Objects.equals(old.getUploadstatus(), (byte) 1)) {
            return RetUtils.failMsg("报销单已下载，无效删除发票");
        }
        MgInvoice invoice = MgInvoice.dao.findById(id);
        if (invoice == null) {
            return RetUtils.failMsg("发票不存在");
        }
        // An invoice with a blank rcode is not on any sheet, so there is nothing to release.
        if (StrUtil.isBlank(invoice.getRcode())) {
            return RetUtils.failMsg("发票未关联报销单");
        }
        AbsTxAtom absTxAtom = new AbsTxAtom() {
            @Override
            public boolean noTxRun() {
                MgInvoice invoiceUpdate = new MgInvoice();
                // Clearing rcode to "" returns the invoice to the pool that addReimburse and
                // updateReimburse accept.
                invoiceUpdate.setRcode("");
                invoiceUpdate.setId(id);
                if (!invoiceUpdate.update()) {
                    return failRet("释放发票失败");
                }
                // The total and count are adjusted in SQL, relative to the stored values; zero
                // affected rows means the sheet row was not updated, and that rolls back the
                // release.
                int count = Db.use("tio_mg").update("update mg_invoice_reimbursement set amount = amount - ?,num = num - 1 where id = ?", invoice.getAmount(), rid);
                if (count <= 0) {
                    return failRet("修改信息失败");
                }
                return true;
            }
        };
        boolean tx = Db.use("tio_mg").tx(absTxAtom);
        if (!tx) {
            return absTxAtom.getRetObj();
        }
        return RetUtils.okOper();
    }

    /**
     * 删除报销单
     *
     * @param rid
     * @param operuid
     * @return
     */
    public Ret delreimburse(Integer rid, Integer operuid) {
        if (rid == null) {
            return RetUtils.invalidParam();
        }
        MgInvoiceReimbursement old = MgInvoiceReimbursement.dao.findById(rid);
        if (old == null || Objects.equals(old.getStatus(), (byte) 3)) {
            return RetUtils.failMsg("报销单不存在");
        }
        AbsTxAtom absTxAtom = new AbsTxAtom() {
            @Override
            public boolean noTxRun() {
                // All invoices on the sheet are released in one statement; the count is not
                // checked, so a sheet with no invoices still deletes.
                Db.use("tio_mg").update("update mg_invoice set rcode = '' where rcode = ?", old.getCode());
                MgInvoiceReimbursement reimburseUpdate = new MgInvoiceReimbursement();
                // Deletion is soft: status 3 keeps the row, and other methods treat that status as
                // absent.
                reimburseUpdate.setStatus((byte) 3);
                reimburseUpdate.setId(rid);
                if (!reimburseUpdate.update()) {
                    return failRet("删除报销单失败");
                }
                return true;
            }
        };
        boolean tx = Db.use("tio_mg").tx(absTxAtom);
        if (!tx) {
            return absTxAtom.getRetObj();
        }
        return RetUtils.okOper();
    }

    /**
     * 报销单信息查询
     *
     * @return
     */
    public Ret reimburseInfo(String code) {
        if (StrUtil.isBlank(code)) {
            return RetUtils.invalidParam();
        }
        // The lookup is by the sheet code rather than its id; no matching row yields the
        // noExistParam result.
        Kv params = Kv.by("code", code);
        SqlPara sqlPara = Db.use("tio_mg").getSqlPara("invoice.reimburseInfo", params);
        Record record = Db.use("tio_mg").findFirst(sqlPara);
        if (record == null) {
            return RetUtils.noExistParam();
        }
        return RetUtils.okData(record);
    }

    /**
     * 获取发票对应的单号
     *
     * @param isinit 为true时生成未占用状态的单号
     * @return
     */
    public MgReimburseCode getCode(boolean isinit) {
        // period comes from PeriodUtils for the current date, and every code is that period
        // followed by a two-digit counter.
        String period = PeriodUtils.dateToPeriodByType(new Date(), (byte) 1);
        // Codes that sort before the current period, compared as strings, are deleted before a
        // code is picked.
        Db.use("tio_mg").update("delete from mg_reimburse_code where `code` < ?", period);
        // The row with the highest id is taken as the latest code and decides whether to reuse it
        // or to increment.
        MgReimburseCode code = MgReimburseCode.dao.findFirst("select * from mg_reimburse_code order by id desc");
        // A free code (status 2) is handed out again instead of creating a new one, so unused
        // codes are not wasted.
        if (code != null && Objects.equals(code.getStatus(), (byte) 2)) {
            return code;
        }
        // With no code rows left, numbering restarts at counter 1, i.e. period + "01".
        if (code == null) {
            code = new MgReimburseCode();
            code.setCode(period + "01");
            code.setIndex(1);
            if (isinit) {
                code.setStatus((byte) 2);
            } else {
                code.setStatus((byte) 1);
            }
            code.save();
            return code;
        }
        MgReimburseCode newcode = new MgReimburseCode();
        // The counter continues from the latest row.
        int index = code.getIndex() + 1;
        // Counters below 10 are zero-padded: index 7 gives period + "07", while 12 gives period +
        // "12".
        if (index > 9) {
            newcode.setCode(period + index);
        } else {
            newcode.setCode(period + "0" + index);
        }
        newcode.setIndex(index);
        // isinit true stores the new code as free (status 2), and false stores it as taken (status
        // 1) at once.
        if (isinit) {
            newcode.setStatus((byte) 2);
        } else {
            newcode.setStatus((byte) 1);
        }
        newcode.save();
        return newcode;
    }

    /**
     * 设置发票对应的单号
     *
     * @param id
     * @return
     */
    public Ret setCode(Integer id) {
        if (id == null) {
            return RetUtils.noExistParam();
        }
        MgReimburseCode code = MgReimburseCode.dao.findById(id);
        // Only an existing code that is not yet taken may be claimed; claiming a status-1 code
        // fails.
        if (code == null || Objects.equals(code.getStatus(), (byte) 1)) {
            return RetUtils.failMsg("发票单号异常");
        }
        MgReimburseCode update = new MgReimburseCode();
        update.setId(id);
        update.setStatus((byte) 1);
        return RetUtils.upateRet(update);
    }

    /**
     * 分页查询报销单列表
     *
     * @param pageNumber
     * @param pageSize
     * @param code
     * @return
     */
    public Ret reimburseList(Integer pageNumber, Integer pageSize, String code) {
        if (pageNumber == null || pageNumber <= 0) {
            pageNumber = 1;
        }
        if (pageSize == null || pageSize <= 0) {
            pageSize = 16;
        }
        // Status 3, the soft-delete value set by delreimburse, is always passed to the
        // "invoice.reimburseList" template.
        Kv params = Kv.by("status", (byte) 3);
        if (StrUtil.isNotBlank(code)) {
            // The code filter is wrapped in % on both sides for a substring match.
            params.set("code", "%" + code + "%");
        }
        SqlPara sqlPara = Db.use("tio_mg").getSqlPara("invoice.reimburseList", params);
        Page<Record> records = Db.use("tio_mg").paginate(pageNumber, pageSize, sqlPara);
        return RetUtils.okPage(records);
    }

    /**
     * 分页查询可报销的发票列表
     *
     * @param pageNumber
     * @param pageSize
     * @param mguid
     * @param starttime
     * @param endtime
     * @return
     */
    public Ret invoiceOutReimburseList(Integer pageNumber, Integer pageSize, Integer mguid, String starttime, String endtime) {
        if (pageNumber == null || pageNumber <= 0) {
            pageNumber = 1;
        }
        if (pageSize == null || pageSize <= 0) {
            pageSize = 16;
        }
        // developstatus 2 is always passed, and the other filters are added only when given.
        Kv params = Kv.by("developstatus", (byte) 2);
        if (mguid != null) {
            params.set("mguid", mguid);
        }
        if (StrUtil.isNotBlank(starttime)) {
            params.set("starttime", starttime);
        }
        if (StrUtil.isNotBlank(endtime)) {
            params.set("endtime", endtime);
        }
        SqlPara sqlPara = Db.use("tio_mg").getSqlPara("invoice.invoiceOutReimburseList", params);
        Page<Record> records = Db.use("tio_mg").paginate(pageNumber, pageSize, sqlPara);
        return RetUtils.okPage(records);
    }

    /**
     * 报销单对应发票报销列表
     *
     * @param code
     * @return
     */
    public List<MgInvoice> invoiceReimburseList(String code) {
        // Returns model objects rather than a page; updateReimburse and upload use it to load all
        // invoices that carry a code.
        Kv params = Kv.by("code", code);
        SqlPara sqlPara = Db.use("tio_mg").getSqlPara("invoice.invoiceReimburseList", params);
        return MgInvoice.dao.find(sqlPara);
    }

    /**
     * 报销单字典
     * @return
     */
    public  List<Record> reimburseDict(){
        // Lists sheets whose uploadstatus is 2 and that are not soft-deleted, joined with the
        // owner's nick and id.
        return Db.use("tio_mg").find("select mir.id,mir.code,u.nick,u.id mguid from mg_invoice_reimbursement mir inner join mg_user u on u.id = mir.mguid where mir.uploadstatus = ? and mir.status != 3",(byte) 2);
    }

    /**
     * 报销单对应发票分页列表
     *
     * @param pageNumber
     * @param pageSize
     * @param code
     * @return
     */
    public Ret invoiceReimburseList(Integer pageNumber, Integer pageSize, String code) {
        if (pageNumber == null || pageNumber <= 0) {
            pageNumber = 1;
        }
        if (pageSize == null || pageSize <= 0) {
            pageSize = 16;
        }
        Kv params = Kv.by("code", code);
        SqlPara sqlPara = Db.use("tio_mg").getSqlPara("invoice.invoiceReimburseList", params);
        Page<Record> records = Db.use("tio_mg").paginate(pageNumber, pageSize, sqlPara);
        return RetUtils.okPage(records);
    }

    /**
     * 修改发票
     *
     * @param invoice
     * @return
     */
    public Ret update(MgInvoice invoice) {
        // invoice must not be null, since its id is read before any other check.
        if (invoice.getId() == null) {
            return RetUtils.invalidParam();
        }
        MgInvoice old = MgInvoice.dao.findById(invoice.getId());
        if (old == null) {
            return RetUtils.failMsg("该发票不存在无法更改");
        }
        // An invoice whose stored status is 1 cannot be edited through this method;
        // update(Integer, Byte, Byte, String) does not apply that check.
        if (Objects.equals(old.getStatus(), (byte) 1)) {
            return RetUtils.failMsg("该发票已标记，无法更改");
        }
        return RetUtils.upateRet(invoice);
    }

    /**
     * 修改发票备注
     * @param invoice
     * @return
     */
    public Ret updateRemark(MgInvoice invoice) {
        if (invoice.getId() == null) {
            return RetUtils.invalidParam();
        }
        MgInvoice old = MgInvoice.dao.findById(invoice.getId());
        if (old == null) {
            return RetUtils.failMsg("该发票不存在无法更改");
        }
        // A blank remark is stored as "" instead of being passed through as given.
        if (StrUtil.isBlank(invoice.getRemark())){
            invoice.setRemark("");
        }
        return RetUtils.upateRet(invoice);
    }

    /**
     * 标记发票
     *
     * @param id
     * @param status
     * @return
     */
    public Ret update(Integer id, Byte status, Byte develop, String developcode) {
        if (id == null) {
            return RetUtils.invalidParam();
        }
        MgInvoice invoice = MgInvoice.dao.findById(id);
        if (invoice == null) {
            return RetUtils.failMsg("发票信息不存在");
        }
        // Only the fields that were supplied are set, so the update touches just those columns.
        MgInvoice update = new MgInvoice();
        update.setId(id);
        if (status != null) {
            update.setStatus(status);
        }
        // developcode is written only together with develop, and a blank code then clears the
        // column to "".
        if (develop != null) {
            update.setDevelopstatus(develop);
            if (StrUtil.isNotBlank(developcode)) {
                update.setDevelopcode(developcode);
            } else {
                update.setDevelopcode("");
            }
        }
        return RetUtils.upateRet(update);
    }

    /**
     * 批量更新
     *
     * @param ids
     * @param status
     * @return
     */
    public Ret batchupdate(String ids, Byte status) {
        if (StrUtil.isBlank(ids)) {
            return RetUtils.invalidParam();
        }
        if (!isIdList(ids)) {
            return RetUtils.invalidParam();
        }
        // ids passed isIdList, so only digits, commas and spaces reach the concatenated IN clause;
        // the result data is the number of rows changed.
        int count = Db.use("tio_mg").update("update mg_invoice set `status` = ? where id in (" + ids + ") ", status);
        return RetUtils.okData(count);
    }

    /**
     * 生成报销单
     *
     * @param invoices
     * @param total
     * @param nick
     * @param destFile
     * @param sheetname
     * @return
     */
    public Ret uploadExcel(List<InvoiceVo> invoices, double total, String nick, File destFile, String sheetname) {
        // The template is read from a resource path, and its first sheet holds the layout: a data
        // row at row index 4, the total row below it, then the reimburser row.
        File excelTemplate = new File(ResourceUtil.getAbsolutePath(MgConst.INVOICE_EXCEL_TEMPLATE));
        ExcelReader reader = ExcelUtil.getReader(FileUtil.getInputStream(excelTemplate));
        ExcelWriter writer = reader.getWriter();
        Workbook workbook = reader.getWorkbook();
        // The layout sheet is cloned to index 1 and renamed, filled in, and the original at index
        // 0 is removed before writing, so the output holds only the filled sheet.
        XSSFSheet sheet = (XSSFSheet) workbook.cloneSheet(0);
        workbook.setSheetName(1, sheetname);
        // One data row is in the template, so n invoices need n-1 extra rows; invoices must not be
        // empty, or the last-row access below fails.
        int insert = invoices.size() - 1;
        int next = 4 + insert;
        XSSFRow row = null;
        if (insert > 0) {
            // Moves the template data row and the rows below it down by insert. Example with 3
            // invoices: insert is 2, the template row moves from 4 to 6, rows 4 and 5 are created
            // for invoices 0 and 1, and invoice 2 fills row 6.
            sheet.shiftRows(4, 4 + invoices.size(), insert, true, false);
            row = sheet.getRow(next);
            // Each inserted row copies the cell type and style of the shifted template row, column
            // by column.
            for (int i = 0; i < insert; i++) {
                XSSFRow newRow = sheet.createRow(4 + i);
                setcell(newRow, row, 0, invoices.get(i).getPeriod());
                setcell(newRow, row, 1, invoices.get(i).getRemark());
                setcell(newRow, row, 2, invoices.get(i).getName());
                // The quantity column is always 1; the int goes through the double overload of
                // setcell.
                setcell(newRow, row, 3, 1);
                setcell(newRow, row, 4, invoices.get(i).getAmount());
            }
        } else {
            row = sheet.getRow(next);
        }
        // The last invoice is written into the template row itself, which keeps its original
        // formatting.
        row.getCell(0).setCellValue(invoices.get(invoices.size() - 1).getPeriod());
        row.getCell(1).setCellValue(invoices.get(invoices.size() - 1).getRemark());
        row.getCell(2).setCellValue(invoices.get(invoices.size() - 1).getName());
        row.getCell(3).setCellValue(1);
        row.getCell(4).setCellValue(invoices.get(invoices.size() - 1).getAmount());

        // After the shift the total row sits at n + 4; for example, 3 invoices put it at row 7,
        // and 1 invoice leaves it at row 5.
        XSSFRow totalRow = sheet.getRow(invoices.size() + 4);
        totalRow.getCell(0).setCellValue("总金额（大写）：人民币" + ChineseYuanUtil.convert(total + "") + "整");
        totalRow.getCell(4).setCellValue(total);

        // The reimburser row follows directly after the total row.
        XSSFRow userRow = sheet.getRow(invoices.size() + 4 + 1);
        userRow.getCell(0).setCellValue("报销人：" + nick);
        workbook.removeSheetAt(0);
        // The writer shares the reader's workbook, so flushing it writes the filled sheet to
        // destFile.
        writer.flush(destFile);
        writer.close();
        return RetUtils.okOper();
    }

    /**
     * Creates a cell in newRow at the same column, copying the cell type and style from the
     * template row, then sets a text value.
     */
    private static void setcell(XSSFRow newRow, XSSFRow row, int index, String value) {
        XSSFCell cell = row.getCell(index);
        CellType type = cell.getCellType();
        XSSFCell newCell = newRow.createCell(index, type);
        newCell.setCellStyle(cell.getCellStyle());
        newCell.setCellValue(value);
    }

    /**
     * Numeric twin of the text overload; it copies type and style the same way and sets a double
     * value.
     */
    private static void setcell(XSSFRow newRow, XSSFRow row, int index, double value) {
        XSSFCell cell = row.getCell(index);
        CellType type = cell.getCellType();
        XSSFCell newCell = newRow.createCell(index, type);
        newCell.setCellStyle(cell.getCellStyle());
        newCell.setCellValue(value);
    }

    /**
     * 校验ids是否为逗号分隔的数字id，防止拼接进sql时被注入
     */
    private static boolean isIdList(String ids) {
        // Accepts one or more digit runs separated by commas, with optional spaces around each; an
        // empty string does not match.
        return ids.matches("\\s*\\d+\\s*(,\\s*\\d+\\s*)*");
    }

    /**
     * 判断target是否位于base目录之内
     */
    private static boolean isInside(File base, File target) {
        // Both paths are made canonical first, so ".." parts and links are resolved before the
        // comparison.
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // Adding the separator stops a sibling from passing as inside: with base /res, /res2/a
            // fails while /res/a passes, and base itself counts as inside.
            return targetPath.equals(basePath) || targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the base.
            return false;
        }
    }
}
