// The README example: starts the data layer, then runs jobs of both services on data it makes.
// Run after the build: java -cp "target/classes:$(cat target/classpath.txt)" example/Example.java
import java.io.File;
import java.util.Date;

import org.tio.jfinal.kit.Ret;
import org.tio.mg.service.init.JfInit;
import org.tio.mg.service.model.main.User;
import org.tio.mg.service.model.main.WxFriendApplyLog;
import org.tio.mg.service.model.mg.MgInvoice;
import org.tio.mg.service.model.mg.MgInvoiceReimbursement;
import org.tio.mg.service.model.mg.MgUser;
import org.tio.mg.service.service.InvoiceService;
import org.tio.mg.service.service.wx.WxFriendService;
import org.tio.sitexxx.service.vo.Const;

import cn.hutool.core.io.FileUtil;

public class Example {

	/**
	 * Uses two kinds of users: an MgUser owns the invoices and reimbursement, and two User rows
	 * take part in the friend request.
	 */
	public static void main(String[] args) throws Exception {
		// Must run before any save or service call below, because it maps the model classes and
		// starts both data sources.
		JfInit.init();

		// invoices: a user, two invoice files under the resource folder, two invoices
		MgUser mgUser = new MgUser();
		mgUser.setNick("alice");
		mgUser.save();
		// Holds the invoice ids joined by commas, such as 7,8 after two invoices, and is passed to
		// addReimburse. The separator is added only before the second and later ids.
		String ids = "";
		for (String name : new String[] { "taxi", "hotel" }) {
			// Writes the file at the same RES_ROOT-relative path that setFileurl records below, so
			// the invoice's file url names a file that exists.
			FileUtil.writeUtf8String("scan of " + name, new File(Const.RES_ROOT, "invoice/" + name + ".pdf"));
			MgInvoice invoice = new MgInvoice();
			invoice.setMguid(mgUser.getId());
			invoice.setName(name);
			invoice.setAmount(name.equals("taxi") ? 35.5 : 420d);
			invoice.setTime(new Date());
			invoice.setCosttype("travel");
			invoice.setFileurl("invoice/" + name + ".pdf");
			System.out.println("add invoice " + name + ": " + InvoiceService.me.add(invoice));
			// Reads the id from the invoice model after add returns.
			ids += (ids.isEmpty() ? "" : ",") + invoice.getId();
		}
		MgInvoiceReimbursement reimbursement = new MgInvoiceReimbursement();
		reimbursement.setMguid(mgUser.getId());
		System.out.println("addReimburse: " + InvoiceService.me.addReimburse(reimbursement, ids));
		// The code is read from the reimbursement model after addReimburse has returned.
		System.out.println("reimburseInfo: " + InvoiceService.me.reimburseInfo(reimbursement.getCode()));
		Ret upload = InvoiceService.me.upload(reimbursement.getId(), mgUser.getId());
		// The data entry of the Ret is cast to the main-database File model, not java.io.File. Its
		// url is then resolved under Const.RES_ROOT to print an absolute path.
		org.tio.mg.service.model.main.File zip = (org.tio.mg.service.model.main.File) upload.get("data");
		System.out.println("upload: " + upload.isOk() + ", zip: " + new File(Const.RES_ROOT, zip.getUrl()).getCanonicalPath());

		// friends: two users, a request from bob to carol, carol accepts
		User bob = user("bob");
		User carol = user("carol");
		WxFriendApplyLog apply = new WxFriendApplyLog();
		apply.setFromuid(bob.getId());
		apply.setTouid(carol.getId());
		apply.setGreet("hi, I am bob");
		apply.setStatus((byte) 3);
		System.out.println("applyFriend: " + WxFriendService.me.applyFriend(apply));
		// Printed before and after the reply, so the two lines show what replying changed.
		System.out.println("isFriend before: " + WxFriendService.me.isFriend(bob.getId(), carol.getId()));
		System.out.println("replyApplyFriend ok: " + WxFriendService.me.replyApplyFriend(carol, bob.getId(), 1, "Bob").isOk());
		System.out.println("isFriend: " + WxFriendService.me.isFriend(bob.getId(), carol.getId()));
		System.out.println("myFriends of carol: " + WxFriendService.me.myFriends(carol, 1, null, null).getList());
	}

	/**
	 * Saves a main-database User and returns it, with its id read afterwards by the caller.
	 */
	private static User user(String nick) {
		User user = new User();
		// The current millisecond time is appended so each run makes new login names, while nick
		// stays plain.
		user.setLoginname(nick + System.currentTimeMillis());
		user.setNick(nick);
		user.save();
		return user;
	}
}
