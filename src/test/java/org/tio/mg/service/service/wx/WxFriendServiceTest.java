/*
 * Exercises WxFriendService against real database tables: friend requests, one-way friend rows and
 * the friend cache, friend listings, and one-to-one chat messages with their cached recent history
 * and read state. Before every test the friend, chat, group, role and third-party tables of the
 * main database and the management config table are emptied, and three fresh users a, b and c are
 * made. Helpers write rows straight through Db or go through the service, and assertions read rows
 * back by id or column, so each test checks both what the service returns and what it leaves
 * stored.
 */
package org.tio.mg.service.service.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.tio.jfinal.plugin.activerecord.Db;
import org.tio.jfinal.plugin.activerecord.Page;
import org.tio.jfinal.plugin.activerecord.Record;
import org.tio.mg.service.DbTest;
import org.tio.mg.service.model.main.IpInfo;
import org.tio.mg.service.model.main.Role;
import org.tio.mg.service.model.main.User;
import org.tio.mg.service.model.main.WxFriend;
import org.tio.mg.service.model.main.WxFriendApplyLog;
import org.tio.mg.service.model.main.WxFriendMsg;
import org.tio.mg.service.service.base.IpInfoService;
import org.tio.mg.service.service.base.UserService;
import org.tio.sitexxx.service.vo.Devicetype;
import org.tio.utils.resp.Resp;

public class WxFriendServiceTest extends DbTest {

	private static final WxFriendService S = WxFriendService.me;

	private static final String MAIN = "tio_site_main";

	private User a;

	private User b;

	private User c;

	@Before
	public void setUp() {
		// Emptied so counts and orderings asserted below see only rows the test itself made,
		// including rows the service writes as side effects such as delete logs, chat index
		// entries, group members and roles.
		clear(MAIN, "wx_friend", "wx_friend_apply_log", "wx_friend_del_log", "wx_friend_msg", "wx_chat_user_item", "wx_group_user", "user_role",
				"user_third", "user_third_osc");
		// With mg_conf empty the default p2p history size applies until a test inserts its own
		// setting, as the chat history test does.
		clear("tio_mg", "mg_conf");
		a = user("anna");
		b = user("ben");
		c = user("cleo");
	}

	private static User user(String nick) {
		User user = new User();
		// The nanoTime suffix keeps login names apart even when the same nick is used again in
		// later tests.
		user.setLoginname(nick + System.nanoTime());
		user.setNick(nick);
		user.setAvatar("/img/" + nick + ".png");
		user.save();
		return user;
	}

	/**
	 * Writes one direction only, owner lists friend; a mutual friendship takes two calls.
	 */
	private static WxFriend friend(User owner, User friend, String remarkname) {
		WxFriend wxFriend = new WxFriend();
		wxFriend.setUid(owner.getId());
		wxFriend.setFrienduid(friend.getId());
		wxFriend.setRemarkname(remarkname);
		wxFriend.setCreatetime(new Date());
		wxFriend.save();
		return wxFriend;
	}

	/**
	 * Adds the owner's one-to-one chat entry (chatmode 1) toward to, with linkid as the owner's
	 * wx_friend id or null; getWxFriend and the remark lookups in later tests go through this
	 * entry.
	 */
	private static void chatIndex(User owner, User to, Integer linkid) {
		Db.use(MAIN).update("insert into wx_chat_user_item(uid, chatmode, bizid, linkid) values (?, 1, ?, ?)", owner.getId(), to.getId(), linkid);
	}

	/**
	 * Sends a request through the service with the given starting status and fails the test unless
	 * applyFriend returns true; the log is later read back by its id.
	 */
	private static WxFriendApplyLog apply(User from, User to, int status) throws Exception {
		WxFriendApplyLog log = new WxFriendApplyLog();
		log.setFromuid(from.getId());
		log.setTouid(to.getId());
		log.setGreet("hi from " + from.getNick());
		log.setStatus((byte) status);
		assertTrue(S.applyFriend(log));
		return log;
	}

	/**
	 * Reads the status from the database, not from the in-memory log, because a later applyFriend
	 * can change earlier rows of the same pair.
	 */
	private static byte applyStatus(WxFriendApplyLog log) {
		return WxFriendApplyLog.dao.findById(log.getId()).getStatus();
	}

	/**
	 * Counts raw rows, bypassing the friend cache and exposing any duplicate rows.
	 */
	private static long friendRows(User owner, User friend) {
		return Db.use(MAIN).find("select * from wx_friend where uid = ? and frienduid = ?", owner.getId(), friend.getId()).size();
	}

	/**
	 * Fixed PC device, session and ip; the byte 2 argument shows up as readflag 2 in the save
	 * test, except for a message to oneself, which is stored with readflag 1.
	 */
	private static WxFriendMsg msg(User from, User to, String text, int contenttype) {
		return S.saveChatRecord(Devicetype.PC, "s1", text, from.getId(), "10.0.0.1", to.getId(), (byte) contenttype, (byte) 2, null);
	}

	/**
	 * Keeps list order, so comparing with List.of checks order as well as content.
	 */
	private static List<Object> column(List<? extends com.jfinal.plugin.activerecord.Record> list, String column) {
		List<Object> ret = new ArrayList<>();
		list.forEach(r -> ret.add(r.get(column)));
		return ret;
	}

	private static List<Long> ids(List<WxFriendMsg> list) {
		return list.stream().map(WxFriendMsg::getId).collect(Collectors.toList());
	}

	@Test
	public void applyFriendIgnoresTheSamePairsPendingRequests() throws Exception {
		// Each new a→b request turns the pair's earlier rows with status 3 or 4 into 5; c's
		// request to b is another pair and keeps 3, as does the newest a→b one.
		WxFriendApplyLog first = apply(a, b, 3);
		WxFriendApplyLog read = apply(a, b, 4);
		WxFriendApplyLog other = apply(c, b, 3);
		WxFriendApplyLog last = apply(a, b, 3);
		assertEquals(5, applyStatus(first));
		assertEquals(5, applyStatus(read));
		assertEquals(3, applyStatus(other));
		assertEquals(3, applyStatus(last));
	}

	@Test
	public void replyApplyFriendMakesBothFriendsOnceOrOnlyRecordsTheReply() throws Exception {
		WxFriendApplyLog log = apply(a, b, 3);
		assertFalse(S.isFriend(a.getId(), b.getId()));
		friend(a, b, null);
		// Accepting (1) sets status 1 and a reply time and adds the missing b→a row with the given
		// remark, while the a→b row made beforehand is not added a second time.
		assertTrue(S.replyApplyFriend(b, a.getId(), 1, "Anna").isOk());
		assertEquals(1, applyStatus(log));
		assertTrue(WxFriendApplyLog.dao.findById(log.getId()).getReplytime() != null);
		assertEquals(1, friendRows(a, b));
		assertEquals(1, friendRows(b, a));
		assertEquals("Anna", WxFriend.dao.findFirst("select * from wx_friend where uid = ?", b.getId()).getRemarkname());
		assertTrue(S.isFriend(a.getId(), b.getId()));

		// Refusing (2) records the status only; a later try to accept c's request fails and still
		// adds no row.
		WxFriendApplyLog refused = apply(c, b, 3);
		assertTrue(S.replyApplyFriend(b, c.getId(), 2, null).isOk());
		assertEquals(2, applyStatus(refused));
		assertFalse(S.isFriend(b.getId(), c.getId()));
		assertFalse(S.replyApplyFriend(b, c.getId(), 1, null).isOk());
		assertEquals(0, friendRows(b, c));
	}

	@Test
	public void addFriendDirectlyNeedsTheOtherToStillHaveYou() throws Exception {
		// Only b lists a, so the direct add works; c never listed a, so that call fails with the
		// shown message and writes no row.
		friend(b, a, null);
		assertFalse(S.isFriend(a.getId(), b.getId()));
		assertTrue(S.addFriendDirectly(a, b.getId(), "Ben").isOk());
		assertTrue(S.isFriend(a.getId(), b.getId()));
		Resp refused = S.addFriendDirectly(a, c.getId(), null);
		assertEquals("您已经不在对方的好友列表中啦，不能直接加对方为好友", refused.getMsg());
		assertEquals(0, friendRows(a, c));
	}

	@Test
	public void isFriendAndInMyFriendListInEachDirection() throws Exception {
		friend(a, b, null);
		// inMyFriendList looks at one direction; isFriend stays false while only a→b exists.
		assertTrue(S.inMyFriendList(a.getId(), b.getId()));
		assertFalse(S.inMyFriendList(b.getId(), a.getId()));
		assertFalse(S.isFriend(a.getId(), b.getId()));
		friend(b, a, null);
		// Only isFriend(a, b) was asked before, yet isFriend(b, a) gives the same stale answer, so
		// the cached result is shared by the pair in either order until clearFriendCache drops it.
		assertFalse("cached until a change clears it", S.isFriend(b.getId(), a.getId()));
		WxFriendService.clearFriendCache(a, b.getId());
		assertTrue(S.isFriend(b.getId(), a.getId()));
		// A self row is both directions at once, so it counts as mutual.
		friend(c, c, null);
		assertTrue(S.isFriend(c.getId(), c.getId()));
		assertTrue(S.inMyFriendList(c.getId(), c.getId()));
	}

	@Test
	public void delFriendDeletesMySideLogsItAndClearsCachesAndChatIndex() throws Exception {
		WxFriend mine = friend(a, b, "Ben");
		friend(b, a, null);
		// The chat entry points at a's row so getWxFriend can find it before the delete.
		chatIndex(a, b, mine.getId());
		assertTrue(S.isFriend(a.getId(), b.getId()));
		assertEquals(mine.getId(), S.getWxFriend(a, b.getId()).getId());

		// Only a's side goes; b→a stays, and the delete log keeps the frienduid and the ipid 9
		// passed here.
		assertTrue(S.delFriend(a, b.getId(), 9).isOk());
		assertEquals(0, friendRows(a, b));
		assertEquals(1, friendRows(b, a));
		Record log = Db.use(MAIN).findFirst("select * from wx_friend_del_log where uid = ?", a.getId());
		assertEquals(b.getId(), log.getInt("frienduid"));
		assertEquals(9, (int) log.getInt("ipid"));
		assertFalse(S.isFriend(a.getId(), b.getId()));
		assertNull(S.getWxFriend(a, b.getId()));
		// Deleting the now-missing row again gives a failure message instead of throwing.
		assertEquals("操作失败，对方可能并不是你的好友", S.delFriend(a, b.getId(), 9).getMsg());
	}

	@Test
	public void modifyRemarknameAndGetWxFriendThroughTheChatIndex() {
		WxFriend mine = friend(a, b, "old");
		friend(a, c, null);
		// c's entry has no linkid, so getWxFriend gives null although the a→c row exists; b has no
		// entry toward a at all.
		chatIndex(a, b, mine.getId());
		chatIndex(a, c, null);
		assertTrue(S.modifyRemarkname(a, b.getId(), "new").isOk());
		assertEquals("new", S.getWxFriend(a, b.getId()).getRemarkname());
		assertNull(S.getWxFriend(a, c.getId()));
		assertNull(S.getWxFriend(b, a.getId()));
	}

	@Test
	public void queryLastApplyGivesRequestsToMeNewestFirstWithoutIgnored() throws Exception {
		// The second a→c request turns this first one into 5, so c's list holds only fromA and
		// fromB; c's own request to a is not one to c.
		apply(a, c, 3);
		WxFriendApplyLog fromA = apply(a, c, 3);
		WxFriendApplyLog fromB = apply(b, c, 4);
		apply(c, a, 3);
		Db.use(MAIN).update("update wx_friend_apply_log set createtime = '2026-01-01' where id = ?", fromA.getId());
		List<Record> list = S.queryLastApply(c);
		assertEquals(List.of(fromB.getId(), fromA.getId()), column(list, "id"));
		// Each record carries the sender's nick and avatar.
		assertEquals("ben", list.get(0).getStr("nick"));
		assertEquals("/img/ben.png", list.get(0).getStr("avatar"));
	}

	@Test
	public void myFriendsFiltersByNickOrRemarkAndByGroup() throws Exception {
		friend(a, b, "bestie");
		friend(a, c, null);
		friend(b, c, null);
		// Unfiltered, a's rows come back cleo before ben and b's row to c never shows; the filter
		// matches ben by nick or by remark, as "best" matches "bestie".
		assertEquals(List.of("cleo", "ben"), column(S.myFriends(a, 1, null, null).getList(), "nick"));
		assertEquals(List.of("ben"), column(S.myFriends(a, 1, "ben", null).getList(), "nick"));
		assertEquals(List.of("ben"), column(S.myFriends(a, 1, "best", null).getList(), "nick"));
		Db.use(MAIN).update("insert into wx_group_user(groupid, uid) values (77, ?)", c.getId());
		// Group 77 holds c, so passing 77 leaves c out; group 78 has no members and leaves out
		// nobody.
		assertEquals(List.of("ben"), column(S.myFriends(a, 1, null, 77L).getList(), "nick"));
		assertEquals(List.of("cleo", "ben"), column(S.myFriends(a, 1, null, 78L).getList(), "nick"));
		assertNull(S.myFriends(null, 1, null, null));
	}

	@Test
	public void queryAddMeAsFriendsWithRolesPlaceAndOscDetailsForSuperOnly() throws Exception {
		// b gets an ip with a place, a password, a login name, role 2 and a third-party login with
		// url and email, to see which of these each viewer is shown.
		IpInfo ip = IpInfoService.ME.save("10.1.2.3");
		Db.use(MAIN).update("update ip_info set country = '中国', province = '广东', city = '深圳' where id = ?", ip.getId());
		Db.use(MAIN).update("update user set ipid = ?, pwd = '5', loginname = '__osc_ben' where id = ?", ip.getId(), b.getId());
		Db.use(MAIN).update("insert into user_role(uid, rid) values (?, 2)", b.getId());
		Db.use(MAIN).update("insert into user_third(uid) values (?)", b.getId());
		Db.use(MAIN).update("insert into user_third_osc(userthirdid, url, email) values (?, 'https://osc/ben', 'ben@osc')",
				Db.use(MAIN).findFirst("select id from user_third where uid = ?", b.getId()).getInt("id"));
		// b and c list a and a lists itself; the self row is left out and c, added after b, comes
		// first.
		friend(b, a, null);
		friend(c, a, null);
		friend(a, a, null);

		Page<Record> page = S.queryAddMeAsFriends(a, null, 1, 10);
		assertEquals(List.of(c.getId(), b.getId()), column(page.getList(), "uid"));
		Record ben = S.queryAddMeAsFriends(a, "be", 1, 10).getList().get(0);
		// A plain viewer sees roles, ip, city and the third-party url, but not the login name or
		// creation time; c has no ip, so its ip is null.
		assertEquals(List.of((byte) 2), ben.get("roles"));
		assertEquals("10.1.2.3", ben.getStr("ip"));
		assertEquals("深圳", ben.getStr("city"));
		assertEquals("https://osc/ben", ben.getStr("osc_url"));
		assertNull(ben.get("loginname"));
		assertNull(ben.get("createtime"));
		assertNull(page.getList().get(0).get("ip"));

		// a is fetched again after gaining the super-admin role, and then login name, creation
		// time and third-party email appear too.
		Db.use(MAIN).update("insert into user_role(uid, rid) values (?, ?)", a.getId(), Role.ADMIN_SUPER);
		Record forSuper = S.queryAddMeAsFriends(UserService.ME.getById(a.getId()), "be", 1, 10).getList().get(0);
		assertEquals("__osc_ben", forSuper.getStr("loginname"));
		assertTrue(forSuper.get("createtime") != null);
		assertEquals("ben@osc", forSuper.getStr("osc_email"));
	}

	@Test
	public void saveChatRecordStoresTheMessageAndPutsItIntoTheCachedHistory() {
		List<WxFriendMsg> history = S.getLastP2pChat(a.getId(), b.getId()).getObj();
		assertTrue(history.isEmpty());
		// The resume drops the leading spaces and the tags and keeps 20 characters: "hello world,
		// this is". Device PC is stored as 1, and saving the same ip again gives the same ipid.
		WxFriendMsg msg = msg(b, a, "  <b>hello</b> world, this is a long message", 1);
		WxFriendMsg saved = S.getByMid(msg.getId() + "");
		assertEquals(UserService.twoUid(a.getId(), b.getId()), saved.getTwouid());
		assertEquals("hello world, this is", saved.getResume());
		assertEquals(Byte.valueOf((byte) 1), saved.getDevice());
		assertEquals(Byte.valueOf((byte) 2), saved.getReadflag());
		assertEquals(IpInfoService.ME.save("10.0.0.1").getId(), saved.getIpid());
		// The saved message sits at the head of the pair's cached history.
		assertEquals(msg.getId(), S.getLastP2pChat(a.getId(), b.getId()).getObj().get(0).getId());

		// A message to oneself is stored as read (1) though 2 was passed.
		assertEquals(Byte.valueOf((byte) 1), S.getByMid(msg(a, a, "note to self", 1).getId() + "").getReadflag());
	}

	@Test
	public void queryChatListAndGetLastP2pChatGiveThePairsHistoryNewestFirst() {
		WxFriendMsg m1 = msg(a, b, "one", 1);
		WxFriendMsg m2 = msg(b, a, "two", 1);
		// Content type 7 and the a→c message do not appear in the a–b list.
		msg(a, b, "seven", 7);
		msg(a, c, "other pair", 1);
		WxFriendMsg m3 = msg(a, b, "three", 1);
		assertEquals(List.of(m3.getId(), m2.getId(), m1.getId()), column(S.queryChatList(a.getId(), b.getId(), null), "id"));
		// Passing m3's id lists only the older messages; the pair works in either uid order, and a
		// null uid gives null.
		assertEquals(List.of(m2.getId(), m1.getId()), column(S.queryChatList(b.getId(), a.getId(), m3.getId()), "id"));
		assertNull(S.queryChatList(null, b.getId(), null));

		// With the p2p count set to 2, both the query and the cached history hold two messages,
		// and m4 then pushes m2 out.
		Db.use("tio_mg").update("insert into mg_conf(name, value) values ('im.history.chat.count.p2p', '2')");
		assertEquals(List.of(m3.getId(), m2.getId()), column(S.queryChatList(a.getId(), b.getId(), null), "id"));
		assertEquals(List.of(m3.getId(), m2.getId()), ids(S.getLastP2pChat(b.getId(), a.getId()).getObj()));
		WxFriendMsg m4 = msg(b, a, "four", 1);
		assertEquals(List.of(m4.getId(), m3.getId()), ids(S.getLastP2pChat(a.getId(), b.getId()).getObj()));
	}

	@Test
	public void updateStatusAndUpdateToRead() {
		WxFriendMsg m1 = msg(a, b, "one", 1);
		WxFriendMsg m2 = msg(a, b, "two", 1);
		msg(b, a, "back", 1);
		assertEquals(3, S.getLastP2pChat(a.getId(), b.getId()).getObj().size());
		// Status 2 takes m2 out of the cached history, so 3 becomes 2.
		S.updateStatus(m2.getId(), (byte) 2, m2);
		assertEquals(Byte.valueOf((byte) 2), S.getByMid(m2.getId() + "").getStatus());
		assertEquals(2, S.getLastP2pChat(a.getId(), b.getId()).getObj().size());

		Date readtime = new Date();
		// a's two messages to b, m1 and m2, are marked read on device 3 while b's reply is
		// untouched; a second call finds nothing left and gives 0.
		assertEquals(2, S.updateToRead(a.getId(), b.getId(), (byte) 3, 5, readtime));
		WxFriendMsg read = S.getByMid(m1.getId() + "");
		assertEquals(Byte.valueOf((byte) 1), read.getReadflag());
		assertEquals(Byte.valueOf((byte) 3), read.getReaddevice());
		assertEquals(0, S.updateToRead(a.getId(), b.getId(), (byte) 3, 5, readtime));
	}

	@Test
	public void getRecentMsgGivesUnreadConversationsFirstWithPartnerDetails() throws Exception {
		WxFriend toBen = friend(a, b, "Benny");
		chatIndex(a, b, toBen.getId());
		Db.use(MAIN).update("insert into user_role(uid, rid) values (?, 2)", c.getId());
		// b's message is read before a replies, so the a–b conversation has nothing unread and
		// comes only from the read list, with a's own reply as its last message.
		msg(b, a, "old from ben", 1);
		S.updateToRead(b.getId(), a.getId(), (byte) 1, null, new Date());
		WxFriendMsg mine = msg(a, b, "reply to ben", 1);
		msg(c, a, "first from cleo", 1);
		WxFriendMsg fromCleo = msg(c, a, "second from cleo", 1);

		// c's two unread messages collapse into one row keyed by the latest, with notreadcount 2;
		// getRecentMsgHasRead leaves out the conversations already in that list.
		List<Record> notRead = S.getRecentMsgNotRead(a);
		assertEquals(List.of(fromCleo.getId()), column(notRead, "id"));
		assertEquals(2, (long) notRead.get(0).getLong("notreadcount"));
		List<Record> hasRead = S.getRecentMsgHasRead(notRead, a);
		assertEquals(List.of(mine.getId()), column(hasRead, "id"));

		List<Record> recent = S.getRecentMsg(a);
		assertEquals(List.of(fromCleo.getId(), mine.getId()), column(recent, "id"));
		assertEquals("cleo", recent.get(0).getStr("nick"));
		assertEquals(List.of((byte) 2), recent.get(0).get("roles"));
		// For a's own last message the details are the partner's, with the remark taken through
		// the chat entry.
		Record ben = recent.get(1);
		assertEquals(b.getId(), ben.getInt("uid"));
		assertEquals("ben", ben.getStr("nick"));
		assertEquals("/img/ben.png", ben.getStr("avatar"));
		assertEquals("Benny", ben.getStr("remarkname"));
		assertEquals(1, S.getRecentMsgNotRead(a).size());

		S.updateToRead(c.getId(), a.getId(), (byte) 1, null, new Date());
		// After c's messages are read the order stays the same, since that conversation is still
		// the newest.
		assertEquals(List.of(fromCleo.getId(), mine.getId()), column(S.getRecentMsg(a), "id"));
		assertTrue(S.getRecentMsgNotRead(a).isEmpty());
		assertNull(S.getRecentMsg(null));
	}
}
