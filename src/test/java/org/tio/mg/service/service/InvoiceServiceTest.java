/*
 * Runs InvoiceService against the tio_mg tables. Each test starts from emptied invoice,
 * reimbursement, code and user tables and two fresh users, builds invoices and reimbursements
 * through the service itself, then reads rows back through the models. The helpers assert that
 * each setup call succeeds, so a failure points at the step under test. Reimbursement codes are
 * today's date plus a two-digit index, so the expected codes are built from TODAY. The upload test
 * also writes scan files under the resource root and unpacks the zip that the service records.
 */
package org.tio.mg.service.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.tio.jfinal.plugin.activerecord.Db;
import org.tio.jfinal.plugin.activerecord.Page;
import org.tio.jfinal.plugin.activerecord.Record;
import org.tio.mg.service.DbTest;
import org.tio.mg.service.model.mg.MgInvoice;
import org.tio.mg.service.model.mg.MgInvoiceReimbursement;
import org.tio.mg.service.model.mg.MgReimburseCode;
import org.tio.mg.service.model.mg.MgUser;
import org.tio.mg.service.utils.PeriodUtils;
import org.tio.sitexxx.service.vo.Const;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.FileUtil;

public class InvoiceServiceTest extends DbTest {

	/**
	 * The service's shared instance, used by every test.
	 */
	private static final InvoiceService S = InvoiceService.me;

	/**
	 * Today's day period, e.g. 20261218, computed once when the class loads; every code the
	 * service issues in these tests starts with it.
	 */
	private static final String TODAY = PeriodUtils.dateToPeriodByType(new Date(), (byte) 1);

	/**
	 * Ids of the two users, assigned anew in each setUp after the tables are emptied.
	 */
	private int alice;

	private int bob;

	@Before
	public void setUp() {
		// Empties the four tables the service touches, so list counts, totals and the next code
		// index all start from nothing.
		clear("tio_mg", "mg_invoice", "mg_invoice_reimbursement", "mg_reimburse_code", "mg_user");
		alice = user("alice");
		bob = user("bob");
	}

	/**
	 * Saves a user with only a nick and returns its generated id; the nick is what the queries
	 * join in.
	 */
	private static int user(String nick) {
		MgUser user = new MgUser();
		user.setNick(nick);
		user.save();
		return user.getId();
	}

	/** status, paytype, type, developstatus */
	private static MgInvoice invoice(int mguid, String name, double amount, int... flags) {
		// flags must hold all four values in the order given above, or indexing throws. Every
		// invoice gets the same day, a cost type and a file path derived from its name, which the
		// upload test relies on.
		MgInvoice invoice = new MgInvoice();
		invoice.setMguid(mguid);
		invoice.setName(name);
		invoice.setAmount(amount);
		invoice.setTime(DateUtil.parse("2026-12-10 10:00:00").toJdkDate());
		invoice.setCosttype("cost of " + name);
		invoice.setFileurl("inv/" + name + ".pdf");
		invoice.setStatus((byte) flags[0]);
		invoice.setPaytype((byte) flags[1]);
		invoice.setType((byte) flags[2]);
		invoice.setDevelopstatus((byte) flags[3]);
		// Added through the service; the tests then use the id on this object.
		assertTrue(S.add(invoice).isOk());
		return invoice;
	}

	/**
	 * Creates a reimbursement for mguid over the given invoices as a comma-joined id list, e.g.
	 * "12,13". With no invoices the list is "" rather than null.
	 */
	private static MgInvoiceReimbursement reimburse(int mguid, MgInvoice... invoices) {
		MgInvoiceReimbursement reimbursement = new MgInvoiceReimbursement();
		reimbursement.setMguid(mguid);
		List<String> ids = new ArrayList<>();
		for (MgInvoice invoice : invoices) {
			ids.add(invoice.getId() + "");
		}
		assertTrue(S.addReimburse(reimbursement, String.join(",", ids)).isOk());
		// Reloaded so amount, num and code hold what the service stored.
		return MgInvoiceReimbursement.dao.findById(reimbursement.getId());
	}

	/**
	 * Collects the name column of each model, keeping list order.
	 */
	private static List<String> names(List<? extends com.jfinal.plugin.activerecord.Model<?>> list) {
		List<String> ret = new ArrayList<>();
		list.forEach(m -> ret.add(m.getStr("name")));
		return ret;
	}

	/**
	 * Same for a page of records; order is kept so tests can assert the sort.
	 */
	private static List<String> recordNames(Page<Record> page) {
		List<String> ret = new ArrayList<>();
		page.getList().forEach(r -> ret.add(r.getStr("name")));
		return ret;
	}

	/**
	 * Reads rcode from the database because the service changes invoice rows it was never handed.
	 * Null means never reimbursed; "" means taken out again.
	 */
	private static String rcode(MgInvoice invoice) {
		return MgInvoice.dao.findById(invoice.getId()).getRcode();
	}

	@Test
	public void invoiceListFiltersByEachFieldAndDefaultsPaging() {
		// a is all 1s. b differs in status, type and developstatus. c is bob's and differs in
		// paytype and developstatus. Each filter below therefore picks out a different set.
		invoice(alice, "a", 10, 1, 1, 1, 1);
		invoice(alice, "b", 20, 2, 1, 2, 2);
		invoice(bob, "c", 30, 1, 2, 1, 2);
		// Page 0 and a null size fall back to page 1 of 16. Rows come last-added first, and each
		// carries its owner's nick.
		Page<Record> all = data(S.invoiceList(0, null, null, null, null, null, null));
		assertEquals(1, all.getPageNumber());
		assertEquals(16, all.getPageSize());
		assertEquals(List.of("c", "b", "a"), recordNames(all));
		assertEquals("bob", all.getList().get(0).getStr("nick"));
		// The filter arguments are owner, status, paytype, type and developstatus in that order;
		// alice with status 1 leaves only a.
		assertEquals(List.of("a"), recordNames(data(S.invoiceList(1, 16, alice, (byte) 1, null, null, null))));
		assertEquals(List.of("c"), recordNames(data(S.invoiceList(1, 16, null, null, (byte) 2, null, null))));
		assertEquals(List.of("b"), recordNames(data(S.invoiceList(1, 16, null, null, null, (byte) 2, null))));
		// developstatus 2 matches b and c, still last-added first.
		assertEquals(List.of("c", "b"), recordNames(data(S.invoiceList(1, 16, null, null, null, null, (byte) 2))));
		// Page 2 of size 2 holds only the third row, while totalRow still counts all 3.
		Page<Record> second = data(S.invoiceList(2, 2, null, null, null, null, null));
		assertEquals(List.of("a"), recordNames(second));
		assertEquals(3, second.getTotalRow());
	}

	@Test
	public void userInvoiceListAndTotals() {
		// Same three invoices, with b at 20.5 to check fractional sums.
		invoice(alice, "a", 10, 1, 1, 1, 1);
		invoice(alice, "b", 20.5, 2, 1, 2, 2);
		invoice(bob, "c", 30, 1, 2, 1, 2);
		// Here the fourth argument matches both of alice's invoices, which share only paytype 1.
		assertEquals(List.of("b", "a"), recordNames(data(S.userInvoiceList(null, null, alice, (byte) 1, null))));
		// The last filter leaves only b, the one with type and developstatus 2.
		assertEquals(List.of("b"), recordNames(data(S.userInvoiceList(null, null, alice, null, (byte) 2))));
		// total sums every invoice: 10 + 20.5 + 30 = 60.5. Its second argument is status, which
		// gives a + c = 40.
		assertEquals(60.5, (Double) data(S.total(null, null, null, null, null)), 0.001);
		assertEquals(40d, (Double) data(S.total(null, (byte) 1, null, null, null)), 0.001);
		// bob with developstatus 2 leaves c alone, 30.
		assertEquals(30d, (Double) data(S.total(bob, null, null, null, (byte) 2)), 0.001);
		// No match gives 0, not null, so the unboxing cast here does not fail.
		assertEquals(0d, (Double) data(S.total(null, (byte) 9, null, null, null)), 0.001);
		// alice with paytype 1 gives 10 + 20.5 = 30.5. bob's only invoice has paytype 2, so his
		// total is 0.
		assertEquals(30.5, (Double) data(S.userTotal(alice, (byte) 1, null)), 0.001);
		assertEquals(0d, (Double) data(S.userTotal(bob, (byte) 1, null)), 0.001);
	}

	@Test
	public void usersListsEachInvoiceOwnerOnceWithNick() {
		invoice(alice, "a", 10, 1, 1, 1, 1);
		invoice(alice, "b", 20, 1, 1, 1, 1);
		invoice(bob, "c", 30, 1, 1, 1, 1);
		// carol owns no invoice and must not appear; alice owns two and must appear only once.
		user("carol");
		List<Record> users = data(S.users());
		List<String> nicks = new ArrayList<>();
		users.forEach(r -> nicks.add(r.getStr("nick")));
		// Sorted because the service's row order is not under test.
		Collections.sort(nicks);
		assertEquals(List.of("alice", "bob"), nicks);
	}

	@Test
	public void updateEditsAnInvoiceUnlessMarkedOrMissing() {
		// open has status 2 and can be edited; marked has status 1, which blocks updates.
		MgInvoice open = invoice(alice, "a", 10, 2, 1, 1, 1);
		MgInvoice marked = invoice(alice, "b", 20, 1, 1, 1, 1);
		MgInvoice edit = new MgInvoice();
		edit.setId(open.getId());
		edit.setName("renamed");
		edit.setAmount(11d);
		assertTrue(S.update(edit).isOk());
		MgInvoice saved = MgInvoice.dao.findById(open.getId());
		assertEquals("renamed", saved.getName());
		assertEquals(11d, saved.getAmount(), 0.001);

		// The same edit on the marked invoice must fail and leave its name as b.
		edit.setId(marked.getId());
		assertEquals("该发票已标记，无法更改", failMsg(S.update(edit)));
		assertEquals("b", MgInvoice.dao.findById(marked.getId()).getName());
		// An id that matches no row gives the not-found message.
		edit.setId(-1);
		assertEquals("该发票不存在无法更改", failMsg(S.update(edit)));
	}

	@Test
	public void updateRemarkStoresABlankRemarkAsEmpty() {
		MgInvoice invoice = invoice(alice, "a", 10, 1, 1, 1, 1);
		MgInvoice edit = new MgInvoice();
		edit.setId(invoice.getId());
		edit.setRemark("lunch");
		assertTrue(S.updateRemark(edit).isOk());
		assertEquals("lunch", MgInvoice.dao.findById(invoice.getId()).getRemark());
		// A whitespace-only remark is stored as the empty string.
		edit.setRemark("  ");
		assertTrue(S.updateRemark(edit).isOk());
		assertEquals("", MgInvoice.dao.findById(invoice.getId()).getRemark());
	}

	@Test
	public void markOneAndBatchMarkSeveral() {
		MgInvoice a = invoice(alice, "a", 10, 2, 1, 1, 1);
		MgInvoice b = invoice(alice, "b", 20, 2, 1, 1, 1);
		MgInvoice c = invoice(alice, "c", 30, 2, 1, 1, 1);
		// The arguments are id, status, developstatus and developcode.
		assertTrue(S.update(a.getId(), (byte) 1, (byte) 2, "D-1").isOk());
		MgInvoice saved = MgInvoice.dao.findById(a.getId());
		assertEquals(Byte.valueOf((byte) 1), saved.getStatus());
		assertEquals(Byte.valueOf((byte) 2), saved.getDevelopstatus());
		assertEquals("D-1", saved.getDevelopcode());
		// A null develop code writes "" over D-1 rather than leaving it.
		assertTrue(S.update(a.getId(), null, (byte) 3, null).isOk());
		assertEquals("", MgInvoice.dao.findById(a.getId()).getDevelopcode());
		assertEquals("发票信息不存在", failMsg(S.update(-1, (byte) 1, null, null)));

		// Ids may have spaces after the commas; data is the count of rows changed, 2.
		assertEquals(2, (int) data(S.batchupdate(b.getId() + ", " + c.getId(), (byte) 1)));
		assertEquals(Byte.valueOf((byte) 1), MgInvoice.dao.findById(c.getId()).getStatus());
		// An id list with extra SQL text is refused, and b keeps the status 1 it was just given
		// rather than 3.
		assertTrue(S.batchupdate(b.getId() + ") or (1=1", (byte) 3).isFail());
		assertEquals(Byte.valueOf((byte) 1), MgInvoice.dao.findById(b.getId()).getStatus());
	}

	@Test
	public void codesTakeTheDayAndATwoDigitIndexAndReuseAnUnassignedOne() {
		// A leftover unassigned code, status 2 and index 1, from an earlier day.
		Db.use("tio_mg").update("insert into mg_reimburse_code(code, `index`, status) values ('2020010101', 1, 2)");
		// getCode(true) reuses that row instead of inserting one: the table still has one row, now
		// holding today's date plus 01 and still status 2.
		MgReimburseCode first = S.getCode(true);
		assertEquals(TODAY + "01", first.getCode());
		assertEquals(Byte.valueOf((byte) 2), first.getStatus());
		assertEquals(1, MgReimburseCode.dao.find("select * from mg_reimburse_code").size());
		// getCode(false) returns the same unassigned row rather than making another.
		assertEquals(first.getId(), S.getCode(false).getId());

		// setCode takes the code, and a second setCode on it is refused.
		assertTrue(S.setCode(first.getId()).isOk());
		assertEquals("发票单号异常", failMsg(S.setCode(first.getId())));
		// With no unassigned row left, getCode(false) issues index 02 with status 1, already
		// taken.
		MgReimburseCode second = S.getCode(false);
		assertEquals(TODAY + "02", second.getCode());
		assertEquals(Byte.valueOf((byte) 1), second.getStatus());
		// The next index follows the highest one stored: raising it to 9 makes the next code end
		// in 10, still two digits.
		Db.use("tio_mg").update("update mg_reimburse_code set `index` = 9 where id = ?", second.getId());
		assertEquals(TODAY + "10", S.getCode(true).getCode());
	}

	@Test
	public void addReimburseWithoutInvoicesTakesACode() {
		// With no invoices the reimbursement still gets today's first code.
		MgInvoiceReimbursement plain = reimburse(alice);
		assertEquals(TODAY + "01", plain.getCode());

		// A code shown by getCode(true) and passed in with its codeid is used as given and marked
		// taken, status 1.
		MgReimburseCode shown = S.getCode(true);
		MgInvoiceReimbursement given = new MgInvoiceReimbursement();
		given.setMguid(alice);
		given.setCode(shown.getCode());
		given.setCodeid(shown.getId());
		assertTrue(S.addReimburse(given, null).isOk());
		assertEquals(Byte.valueOf((byte) 1), MgReimburseCode.dao.findById(shown.getId()).getStatus());

		// a code that was shown but not taken is reused, with its code
		MgReimburseCode unassigned = S.getCode(true);
		// reimburse(bob) passes no code and gets the pending one, now marked taken; the
		// reimbursement after it gets a fresh code.
		MgInvoiceReimbursement reused = reimburse(bob);
		assertEquals(unassigned.getCode(), reused.getCode());
		assertEquals(Byte.valueOf((byte) 1), MgReimburseCode.dao.findById(unassigned.getId()).getStatus());
		assertNotEquals(unassigned.getCode(), reimburse(bob).getCode());
	}

	@Test
	public void addReimburseSumsItsInvoicesAndSetsTheirRcode() {
		// Both invoices have developstatus 2, the state used by all the reimbursement tests.
		MgInvoice a = invoice(alice, "a", 10.5, 1, 1, 1, 2);
		MgInvoice b = invoice(alice, "b", 20, 1, 1, 1, 2);
		MgInvoiceReimbursement reimbursement = reimburse(alice, a, b);
		// amount is the sum 10.5 + 20 = 30.5, and num is the invoice count, stored as a short.
		assertEquals(30.5, reimbursement.getAmount(), 0.001);
		assertEquals(Short.valueOf((short) 2), reimbursement.getNum());
		// Each included invoice's rcode is set to the reimbursement's code.
		assertEquals(reimbursement.getCode(), rcode(a));
		assertEquals(reimbursement.getCode(), rcode(b));

		// an unassigned code reused here is taken too, so the next one differs
		MgReimburseCode unassigned = S.getCode(true);
		// Same reuse as with no invoices, this time on the path that also links an invoice.
		MgInvoiceReimbursement reused = reimburse(alice, invoice(alice, "c", 1, 1, 1, 1, 2));
		assertEquals(unassigned.getCode(), reused.getCode());
		assertNotEquals(reused.getCode(), reimburse(alice, invoice(alice, "d", 1, 1, 1, 1, 2)).getCode());
	}

	@Test
	public void addReimburseRefusesAnInvoiceAlreadyReimbursedAndWritesNothing() {
		MgInvoice taken = invoice(alice, "a", 10, 1, 1, 1, 2);
		MgInvoiceReimbursement first = reimburse(alice, taken);
		MgInvoice free = invoice(alice, "b", 20, 1, 1, 1, 2);
		// Counts the code rows beforehand, to show that the failing call takes no code either.
		long codes = MgReimburseCode.dao.find("select * from mg_reimburse_code").size();
		MgInvoiceReimbursement second = new MgInvoiceReimbursement();
		second.setMguid(alice);
		// One already-reimbursed id fails the whole call, even with a free id listed first.
		assertEquals("选择的发票已进行报销处理", failMsg(S.addReimburse(second, free.getId() + "," + taken.getId())));
		// Nothing is partly written: the free invoice stays unlinked, the taken one keeps its
		// first code, and no reimbursement or code row is added.
		assertNull(rcode(free));
		assertEquals(first.getCode(), rcode(taken));
		assertEquals(1, MgInvoiceReimbursement.dao.find("select * from mg_invoice_reimbursement").size());
		assertEquals(codes, MgReimburseCode.dao.find("select * from mg_reimburse_code").size());
		// An id list that is not comma-separated numbers fails.
		assertTrue(S.addReimburse(second, "1;drop table mg_invoice").isFail());
	}

	@Test
	public void updateReimburseEditsFieldsOrAddsInvoicesToTheTotals() {
		MgInvoice a = invoice(alice, "a", 10, 1, 1, 1, 2);
		MgInvoiceReimbursement reimbursement = reimburse(alice, a);
		MgInvoiceReimbursement edit = new MgInvoiceReimbursement();
		edit.setId(reimbursement.getId());
		edit.setMguid(bob);
		// With a null id list only the fields change; mguid moves to bob.
		assertTrue(S.updateReimburse(edit, null, alice).isOk());
		assertEquals(Integer.valueOf(bob), MgInvoiceReimbursement.dao.findById(reimbursement.getId()).getMguid());

		MgInvoice b = invoice(alice, "b", 5.5, 1, 1, 1, 2);
		// Adding b raises the totals to 10 + 5.5 = 15.5 and num 2, and links b to the code.
		assertTrue(S.updateReimburse(edit, b.getId() + "", alice).isOk());
		MgInvoiceReimbursement saved = MgInvoiceReimbursement.dao.findById(reimbursement.getId());
		assertEquals(15.5, saved.getAmount(), 0.001);
		assertEquals(Short.valueOf((short) 2), saved.getNum());
		assertEquals(saved.getCode(), rcode(b));

		// a is already in this reimbursement, so adding it again is refused.
		assertEquals("选择的发票已进行报销处理", failMsg(S.updateReimburse(edit, a.getId() + "", alice)));
		// Once uploadstatus is 1, the reimbursement is closed to edits.
		Db.use("tio_mg").update("update mg_invoice_reimbursement set uploadstatus = 1 where id = ?", reimbursement.getId());
		assertEquals("报销单已下载，无法进行修改操作", failMsg(S.updateReimburse(edit, invoice(alice, "c", 1, 1, 1, 1, 2).getId() + "", alice)));
		// After the soft delete, an update finds no reimbursement.
		assertTrue(S.delreimburse(reimbursement.getId(), alice).isOk());
		assertEquals("报销单不存在", failMsg(S.updateReimburse(edit, null, alice)));
	}

	@Test
	public void uploadWritesTheSheetZipsItWithTheInvoiceFilesAndRecordsTheZip() throws Exception {
		// Three invoices, two of them named taxi, to check how clashing names are told apart; the
		// total is 35.5 + 420 + 15 = 470.5.
		MgInvoice taxi = invoice(alice, "taxi", 35.5, 1, 1, 1, 2);
		MgInvoice hotel = invoice(alice, "hotel", 420, 1, 1, 1, 2);
		MgInvoice taxi2 = invoice(alice, "taxi", 15, 1, 1, 1, 2);
		// taxi2 gets its own file path, so the zip shows which scan lands in which entry.
		taxi2.setFileurl("inv/taxi2.pdf");
		taxi2.update();
		for (String name : new String[] { "taxi", "hotel", "taxi2" }) {
			// Writes each scan under the resource root at the path its fileurl names, with content
			// that identifies it.
			FileUtil.writeUtf8String("scan " + name, new File(Const.RES_ROOT, "inv/" + name + ".pdf"));
		}
		MgInvoiceReimbursement reimbursement = reimburse(alice, taxi, hotel, taxi2);
		String code = reimbursement.getCode();

		// 7 is the uploading user's id, which is recorded as the uid of the file row.
		org.tio.mg.service.model.main.File dbFile = data(S.upload(reimbursement.getId(), 7));
		MgInvoiceReimbursement saved = MgInvoiceReimbursement.dao.findById(reimbursement.getId());
		assertEquals(Byte.valueOf((byte) 1), saved.getUploadstatus());
		// The reimbursement is marked uploaded and points at the zip's url.
		assertEquals(dbFile.getUrl(), saved.getFileurl());
		Record fileRow = Db.use("tio_site_main").findFirst("select * from file where url = ? order by id desc", dbFile.getUrl());
		assertEquals(7, (int) fileRow.getInt("uid"));
		assertEquals("zip", fileRow.getStr("ext"));

		// The sheet file name is the prefix, the code, an underscore, the reimburser's nick, then
		// the total followed by 元.
		String sheetName = "报销单" + code + "_alice470.5元.xlsx";
		List<String> entries = new ArrayList<>();
		File zip = new File(Const.RES_ROOT, dbFile.getUrl());
		// The recorded size matches the zip on disk.
		assertEquals(zip.length(), (long) fileRow.getLong("size"));
		try (ZipFile zipFile = new ZipFile(zip)) {
			zipFile.stream().map(ZipEntry::getName).forEach(entries::add);
			// A clashing name gets _ and the invoice id appended; that entry holds taxi2's scan.
			assertEquals("scan taxi2", new String(zipFile.getInputStream(zipFile.getEntry(code + "_taxi_" + taxi2.getId() + ".pdf")).readAllBytes()));
			Collections.sort(entries);
			// The entries are the code, an underscore and the name plus the file's extension, with
			// the first taxi keeping the bare name; the zip holds exactly the three scans and the
			// sheet.
			List<String> expected = new ArrayList<>(List.of(code + "_hotel.pdf", code + "_taxi.pdf", code + "_taxi_" + taxi2.getId() + ".pdf", sheetName));
			Collections.sort(expected);
			assertEquals(expected, entries);

			try (XSSFWorkbook workbook = new XSSFWorkbook(zipFile.getInputStream(zipFile.getEntry(sheetName)))) {
				assertEquals(1, workbook.getNumberOfSheets());
				Sheet sheet = workbook.getSheetAt(0);
				// The sheet tab is the code followed by 报销单.
				assertEquals(code + "报销单", sheet.getSheetName());
				// Expected name and amount for each row, in the order the invoices were added;
				// numeric cells print as doubles, e.g. 420.0.
				String[][] rows = { { "taxi", "35.5" }, { "hotel", "420.0" }, { "taxi_" + taxi2.getId(), "15.0" } };
				for (int i = 0; i < 3; i++) {
					// Invoice rows start at row index 4, one row per invoice.
					Row row = sheet.getRow(4 + i);
					// The columns are the date as yyyy.MM.dd, cost type, name, count 1 and amount.
					assertEquals("2026.12.10", row.getCell(0).getStringCellValue());
					// The cost type comes from the invoice's own name, so the _id suffix is cut
					// off for taxi2.
					assertEquals("cost of " + rows[i][0].replaceAll("_.*", ""), row.getCell(1).getStringCellValue());
					assertEquals(rows[i][0], row.getCell(2).getStringCellValue());
					assertEquals(1d, row.getCell(3).getNumericCellValue(), 0);
					assertEquals(rows[i][1], row.getCell(4).getNumericCellValue() + "");
				}
				// Row 7, right after the three invoice rows, gives the total in capital numerals
				// with 整 appended, and cell 4 holds the figure.
				assertEquals("总金额（大写）：人民币肆佰柒拾元伍角整", sheet.getRow(7).getCell(0).getStringCellValue());
				assertEquals(470.5, sheet.getRow(7).getCell(4).getNumericCellValue(), 0.001);
				// Row 8 names the reimburser by nick.
				assertEquals("报销人：alice", sheet.getRow(8).getCell(0).getStringCellValue());
			}
		}
		// A reimbursement that has been uploaded cannot be generated again.
		assertEquals("报销单已下载，无法进行重新生成逻辑", failMsg(S.upload(reimbursement.getId(), 7)));
	}

	@Test
	public void uploadRefusesAnEmptyListOrAMissingUser() {
		// A reimbursement with no invoices is refused with the empty-list message.
		MgInvoiceReimbursement empty = reimburse(alice);
		assertEquals("报销发票列表为空", failMsg(S.upload(empty.getId(), 7)));
		// mguid -5 matches no user, so the reimburser check fails even though the invoice is
		// alice's.
		MgInvoiceReimbursement nobody = reimburse(-5, invoice(alice, "a", 1, 1, 1, 1, 2));
		assertEquals("报销人为空", failMsg(S.upload(nobody.getId(), 7)));
		assertEquals("报销单不存在", failMsg(S.upload(-1, 7)));
	}

	@Test
	public void delreimburseinvoiceTakesOneInvoiceOut() {
		MgInvoice a = invoice(alice, "a", 10, 1, 1, 1, 2);
		MgInvoice b = invoice(alice, "b", 20, 1, 1, 1, 2);
		MgInvoiceReimbursement reimbursement = reimburse(alice, a, b);
		// The arguments are the invoice id, then the reimbursement id.
		assertTrue(S.delreimburseinvoice(a.getId(), reimbursement.getId()).isOk());
		MgInvoiceReimbursement saved = MgInvoiceReimbursement.dao.findById(reimbursement.getId());
		// The totals drop by a: 30 - 10 = 20 and num 2 - 1 = 1.
		assertEquals(20d, saved.getAmount(), 0.001);
		assertEquals(Short.valueOf((short) 1), saved.getNum());
		// The freed invoice's rcode becomes "", and it leaves the code's invoice list.
		assertEquals("", rcode(a));
		assertEquals(List.of("b"), names(S.invoiceReimburseList(reimbursement.getCode())));
		// Repeating the call fails because a no longer links to this reimbursement.
		assertEquals("发票未关联报销单", failMsg(S.delreimburseinvoice(a.getId(), reimbursement.getId())));
	}

	@Test
	public void delreimburseSoftDeletesAndFreesItsInvoices() {
		MgInvoice a = invoice(alice, "a", 10, 1, 1, 1, 2);
		MgInvoiceReimbursement reimbursement = reimburse(alice, a);
		assertTrue(S.delreimburse(reimbursement.getId(), alice).isOk());
		// Deletion is soft: the row stays, with status 3.
		assertEquals(Byte.valueOf((byte) 3), MgInvoiceReimbursement.dao.findById(reimbursement.getId()).getStatus());
		// Its invoices are unlinked, with rcode "" as when one is taken out alone.
		assertEquals("", rcode(a));
		// A deleted reimbursement counts as missing, both for a second delete and for taking out
		// an invoice.
		assertEquals("报销单不存在", failMsg(S.delreimburse(reimbursement.getId(), alice)));
		assertEquals("报销单不存在", failMsg(S.delreimburseinvoice(a.getId(), reimbursement.getId())));
	}

	@Test
	public void reimbursementQueries() {
		MgInvoice a = invoice(alice, "a", 10, 1, 1, 1, 2);
		MgInvoice b = invoice(alice, "b", 20, 1, 1, 1, 2);
		MgInvoiceReimbursement first = reimburse(alice, a, b);
		// second is marked uploaded below and deleted is soft-deleted, to show which queries leave
		// them out.
		MgInvoiceReimbursement second = reimburse(bob);
		MgInvoiceReimbursement deleted = reimburse(bob);
		S.delreimburse(deleted.getId(), bob);
		Db.use("tio_mg").update("update mg_invoice_reimbursement set uploadstatus = 1 where id = ?", second.getId());

		// reimburseInfo looks up by code and joins the owner's nick and the amount; an unknown
		// code fails.
		Record info = data(S.reimburseInfo(first.getCode()));
		assertEquals("alice", info.getStr("nick"));
		assertEquals(30d, info.getDouble("amount"), 0.001);
		assertTrue(S.reimburseInfo("none").isFail());

		// Null paging arguments fall back to defaults; the deleted reimbursement is left out, so
		// the count is 2 of 3.
		Page<Record> list = data(S.reimburseList(null, null, null));
		assertEquals(2, list.getTotalRow());
		// The code filter matches part of a code: without its first three characters, first's code
		// still finds first alone.
		Page<Record> byCode = data(S.reimburseList(1, 10, first.getCode().substring(3)));
		assertEquals(1, byCode.getTotalRow());
		assertEquals(first.getCode(), byCode.getList().get(0).getStr("code"));

		// The dict leaves out both the deleted and the uploaded reimbursement, so only first
		// remains.
		List<Record> dict = S.reimburseDict();
		assertEquals(1, dict.size());
		assertEquals(first.getCode(), dict.get(0).getStr("code"));

		// By code, invoices come in the order they were added; the paged form with size 1 returns
		// a and counts 2.
		assertEquals(List.of("a", "b"), names(S.invoiceReimburseList(first.getCode())));
		Page<Record> page = data(S.invoiceReimburseList(1, 1, first.getCode()));
		assertEquals(List.of("a"), recordNames(page));
		assertEquals(2, page.getTotalRow());
	}

	@Test
	public void invoiceOutReimburseListGivesFreeInvoicesByUserAndTime() {
		// inside gets reimbursed. free is the one that qualifies, while other-state (developstatus
		// 1), bobs (owned by bob) and late each test one exclusion.
		MgInvoice inside = invoice(alice, "in", 10, 1, 1, 1, 2);
		reimburse(alice, inside);
		invoice(alice, "free", 10, 1, 1, 1, 2);
		invoice(alice, "other-state", 10, 1, 1, 1, 1);
		invoice(bob, "bobs", 10, 1, 1, 1, 2);
		MgInvoice late = invoice(alice, "late", 10, 1, 1, 1, 2);
		// late is moved into the next year, after the others' 2026-12-10.
		late.setTime(DateUtil.parse("2027-01-05 10:00:00").toJdkDate());
		late.update();
		// Only alice's unlinked invoices with developstatus 2, latest time first.
		assertEquals(List.of("late", "free"), recordNames(data(S.invoiceOutReimburseList(null, null, alice, null, null))));
		// The start and end days narrow by invoice time: December 2026 keeps free and drops late.
		assertEquals(List.of("free"), recordNames(data(S.invoiceOutReimburseList(1, 10, alice, "2026-12-01", "2026-12-31"))));
		// Each bound can be given alone; with no user, every owner counts.
		assertEquals(List.of("late"), recordNames(data(S.invoiceOutReimburseList(1, 10, null, "2027-01-01", null))));
		// An end bound alone keeps free and bobs, the two unlinked developstatus-2 invoices up to
		// that day.
		assertEquals(2, ((Page<?>) data(S.invoiceOutReimburseList(1, 10, null, null, "2026-12-31"))).getTotalRow());
	}
}
