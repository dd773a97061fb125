/*
 * Manages one-to-one friendships and private messages between users: removing, requesting,
 * approving and directly adding friends, editing remark names, paging friend lists, and saving,
 * reading and listing chat messages. Writes go to the "tio_site_main" database through JFinal's
 * Db. Several caches sit in front of it: per-pair message lists keyed by the twoUid pair key,
 * per-user recent and unread conversation lists keyed by the uid as a string, and friend-status
 * caches. Each writer evicts or patches the affected cache entries after a successful database
 * change, so that the next read reloads from the database. getRecentMsg runs getRecentMsgNotRead
 * and then getRecentMsgHasRead, and completeRecent fills in user details for both lists.
 */
package org.tio.mg.service.service.wx;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HtmlUtil;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.tio.jfinal.kit.Kv;
import org.tio.jfinal.plugin.activerecord.Db;
import org.tio.jfinal.plugin.activerecord.Page;
import org.tio.jfinal.plugin.activerecord.Record;
import org.tio.jfinal.plugin.activerecord.SqlPara;
import org.tio.mg.service.cache.CacheConfig;
import org.tio.mg.service.cache.Caches;
import org.tio.mg.service.model.main.IpInfo;
import org.tio.mg.service.model.main.User;
import org.tio.mg.service.model.main.UserThird;
import org.tio.mg.service.model.main.UserThirdOsc;
import org.tio.mg.service.model.main.WxChatUserItem;
import org.tio.mg.service.model.main.WxFriend;
import org.tio.mg.service.model.main.WxFriendApplyLog;
import org.tio.mg.service.model.main.WxFriendDelLog;
import org.tio.mg.service.model.main.WxFriendMsg;
import org.tio.mg.service.service.atom.AbsAtom;
import org.tio.mg.service.service.base.IpInfoService;
import org.tio.mg.service.service.base.UserService;
import org.tio.mg.service.service.base.UserThirdOscService;
import org.tio.mg.service.service.base.UserThirdService;
import org.tio.mg.service.service.chat.ChatIndexService;
import org.tio.mg.service.service.chat.ChatService;
import org.tio.mg.service.service.chat.FriendService;
import org.tio.mg.service.service.conf.MgConfService;
import org.tio.mg.service.utils.LockUtils;
import org.tio.sitexxx.service.vo.Devicetype;
import org.tio.utils.cache.CacheUtils;
import org.tio.utils.cache.FirsthandCreater;
import org.tio.utils.cache.ICache;
import org.tio.utils.lock.ListWithLock;
import org.tio.utils.lock.WriteLockHandler;
import org.tio.utils.resp.Resp;

public class WxFriendService {

	private static Logger log = LoggerFactory.getLogger(WxFriendService.class);

	/**
	 * Shared singleton; addFriendDirectly calls its own inMyFriendList through this instance.
	 */
	public static final WxFriendService me = new WxFriendService();

	/**
	 * Newest-first message list per user pair, keyed by UserService.twoUid; WX_FRIEND_MSG_LIMIT is
	 * the size used when the config key im.history.chat.count.p2p is absent.
	 */
	static final ICache WX_FRIEND_MSG_CACHE = Caches.getCache(CacheConfig.WX_FRIEND_MSG);
	static final int WX_FRIEND_MSG_LIMIT = 100;

	/**
	 * Both caches are keyed by the user's uid as a string; RECENT_MSG_LIMIT is the number of
	 * conversations the unread query asks for and the base of the read query's limit.
	 */
	static final ICache RECENT_MSG_NOT_READ_CACHE = Caches.getCache(CacheConfig.WX_RECENT_MSG_NOT_READ);
	static final ICache RECENT_MSG_CACHE = Caches.getCache(CacheConfig.WX_RECENT_MSG);
	static final int RECENT_MSG_LIMIT = 36;

	/**
	 * 
	 * @param curr
	 * @param frienduid
	 * @param ipid
	 * @return
	 * @throws Exception
	 */
	public Resp delFriend(User curr, Integer frienduid, Integer ipid) throws Exception {
		Integer curruid = curr.getId();
		// Only the caller's row (uid = curruid) is deleted, so the other user's row naming the
		// caller remains; the atom is executed by calling run directly.
		AbsAtom atom = new AbsAtom() {

			@Override
			public boolean run() throws SQLException {
				// 删掉自己的好友
				int c = Db.use("tio_site_main").update("delete from wx_friend where uid=? and frienduid=?", curruid, frienduid);
				// A count above zero means the friendship row existed; the delete log and cache
				// eviction happen only then, and zero leads to the failure response.
				if (c > 0) {
					WxFriendDelLog wxFriendDelLog = new WxFriendDelLog();
					wxFriendDelLog.setIpid(ipid);
					wxFriendDelLog.setFrienduid(frienduid);
					wxFriendDelLog.setUid(curruid);
					wxFriendDelLog.save();

					WxFriendService.clearFriendCache(curr, frienduid);

					return true;
				} else {
					return false;
				}

			}
		};

		boolean ret = atom.run();
		if (ret) {
			// The P2P chat index is cleared only after a successful delete, so a failed attempt
			// leaves the conversation index intact.
			ChatIndexService.clearChatP2pIndex(curruid, frienduid);
		}

		if (ret) {
			return Resp.ok();
		} else {
			return Resp.fail("操作失败，对方可能并不是你的好友");
		}
	}

	/**
	 * 
	 * @param curr
	 * @param frienduid
	 * @param remarkname
	 */
	public Resp modifyRemarkname(User curr, Integer frienduid, String remarkname) {
		String sql = "update wx_friend set remarkname = ?  where uid = ? and frienduid = ?";
		// Only the caller's side of the friendship is updated, and the caches are cleared even
		// when no row matched.
		Db.use("tio_site_main").update(sql, remarkname, curr.getId(), frienduid);
		clearFriendCache(curr, frienduid);
		return Resp.ok();
	}

	/**
	 * 
	 * @param curr
	 * @param frienduid
	 * @return
	 */
	public WxFriend getWxFriend(User curr, Integer frienduid) {

		// Friendship is resolved through the chat index: when ChatService.existFriend accepts the
		// index item, its linkid identifies the friend record that FriendService loads.
		WxChatUserItem userItem = ChatIndexService.fdUserIndex(curr.getId(), frienduid);
		if (!ChatService.existFriend(userItem)) {
			return null;
		}
		return FriendService.me.getFriendInfo(userItem.getLinkid());
	}

	/**
	 * 
	 * @param uid1
	 * @param uid2
	 * @param startMid
	 * @return
	 */
	public List<Record> queryChatList(Integer uid1, Integer uid2, Long startMid) {
		// A missing uid yields null rather than an empty list, so callers must check for it.
		if (uid1 == null || uid2 == null) {
			return null;
		}

		// The pair key is the same value that save stores in wx_friend_msg.twouid, so the template
		// can select the whole conversation through one column.
		String twouid = UserService.twoUid(uid1, uid2);
		Kv kv = Kv.by("twouid", twouid).set("startMid", startMid);

		return Db.template("wxfriend.queryChatList", kv).find();
	}

	/**
	 * 
	 * @param wxFriendApplyLog
	 * @return
	 * @throws Exception
	 */
	public boolean applyFriend(WxFriendApplyLog wxFriendApplyLog) throws Exception {
		// Older applications from the same sender to the same receiver that are still in status 3
		// or 4 are set to 5 before the new one is saved, so only the newest remains pending; both
		// statements share one transaction.
		return Db.tx(() -> {
			// 把正处于待审状态的同一个人申请加我为好友的申请记录都置为忽略
			String sql = "update wx_friend_apply_log set status = 5 where status in (3, 4) and fromuid = ? and touid = ?";
			Db.use("tio_site_main").update(sql, wxFriendApplyLog.getFromuid(), wxFriendApplyLog.getTouid());
			return wxFriendApplyLog.save();
		});
	}

	/**
	 * 回复别人的加我为好友的申请
	 * @param curr 我
	 * @param frienduid 申请我为好友的人的uid
	 * @param result 审批结果
	 * @param remarkname 
	 * @return
	 * @throws Exception
	 */
	public Resp replyApplyFriend(User curr, Integer frienduid, Integer result, String remarkname) throws Exception {
		// The lock key is built from the pair key, so concurrent replies for the same two users
		// run one at a time while the lock object is held, and other pairs are not blocked.
		String lockKey = "replyApplyFriend" + UserService.twoUid(curr.getId(), frienduid);
		Serializable lockObj = LockUtils.getLocalLockObj(lockKey, this);
		synchronized (lockObj) {
			Date date = new Date();
			// One timestamp serves both as the reply time and as the createtime of any friend rows
			// inserted below.
			Kv kv = Kv.by("replytime", date).set("fromuid", frienduid).set("status", result).set("touid", curr.getId());
			SqlPara sqlPara = WxFriendApplyLog.dao.getSqlPara("wxfriend.replyApplyFriend", kv);

			boolean f = Db.tx(() -> {
				// The template updates the pending application; a count of zero means no
				// application matched, so the transaction returns false and the caller gets
				// Resp.fail.
				int c = Db.use("tio_site_main").update(sqlPara);

				if (c > 0) {
					// Any result other than 1 ends after the status update and inserts no friend
					// rows.
					if (!Objects.equals(result, 1)) {
						return true;
					}

					boolean f1 = true;

					{// 把对方加为自己的好友
						// The existence check prevents a duplicate row when the caller already
						// lists this friend; f1 stays true in that case.
						String sql = "select 1 FROM wx_friend WHERE uid = ? AND frienduid = ? limit 0, 1";
						Record record = Db.use("tio_site_main").findFirst(sql, curr.getId(), frienduid);
						if (record == null) {
							WxFriend currFriend = new WxFriend();
							currFriend.setCreatetime(date);
							currFriend.setFrienduid(frienduid);
							currFriend.setUid(curr.getId());
							currFriend.setRemarkname(remarkname);

							f1 = currFriend.save();
						}

					}

					if (f1) {
						// 把自己加为对方的好友
						boolean f2 = true;

						// The reverse row for the applicant is inserted without a remark name;
						// only the caller's own row receives one.
						String sql = "select 1 FROM wx_friend WHERE uid = ? AND frienduid = ? limit 0, 1";
						Record record = Db.use("tio_site_main").findFirst(sql, frienduid, curr.getId());
						if (record == null) {
							WxFriend otherFriend = new WxFriend();
							otherFriend.setCreatetime(date);
							otherFriend.setUid(frienduid);
							otherFriend.setFrienduid(curr.getId());

							f2 = otherFriend.save();
						}

						if (f2) {
							return true;
						}
					}
				}
				// Returning false from Db.tx rolls back the status update and any row already
				// inserted in this transaction.
				return false;
			});

			if (f) {
				WxFriendService.clearFriendCache(curr, frienduid);
				return Resp.ok();
			} else {
				return Resp.fail();
			}
		}

	}

	/**
	 * 清除好友缓存
	 * @param curr
	 * @param frienduid
	 */
	public static void clearFriendCache(User curr, int frienduid) {
		{
			ICache cache = Caches.getCache(CacheConfig.WX_MY_FRIEND);
			// Directional key: with curr 7 and frienduid 9 the removed key is "7_9", so the entry
			// for "9_7" is left in the cache.
			String cacheKey = curr.getId() + "_" + frienduid;
			cache.remove(cacheKey);
		}

		{
			ICache cache = Caches.getCache(CacheConfig.WX_IS_FRIEND);
			// The is-friend cache uses the pair key, matching the key that isFriend reads.
			String cacheKey = UserService.twoUid(curr.getId(), frienduid);
			cache.remove(cacheKey);
		}
	}

	/**
	 *
	 * @param curr
	 * @param frienduid
	 * @return
	 * @throws Exception
	 */
	public Resp addFriendDirectly(User curr, Integer frienduid, String remarkname) throws Exception {
		// The arguments are reversed on purpose, to ask whether the caller still appears in the
		// friend's list; if the friend has removed the caller, the caller cannot re-add without
		// applying.
		boolean inOtherFriendList = me.inMyFriendList(frienduid, curr.getId());
		if (!inOtherFriendList) {
			return Resp.fail("您已经不在对方的好友列表中啦，不能直接加对方为好友");
		}

		WxFriend wxFriend = new WxFriend();
		wxFriend.setCreatetime(new Date());
		wxFriend.setFrienduid(frienduid);
		wxFriend.setUid(curr.getId());
		wxFriend.setRemarkname(remarkname);

		// No check for an existing row of the caller's is made before this insert.
		boolean f1 = wxFriend.save();

		if (f1) {
			WxFriendService.clearFriendCache(curr, frienduid);
			return Resp.ok();
		} else {
			return Resp.fail("操作失败");
		}
	}

	/**
	 * 两人是否为好友
	 * 
	 * @param uid
	 * @param frienduid
	 * @return
	 * @throws Exception 
	 */
	public boolean isFriend(Integer uid, Integer frienduid) throws Exception {
		ICache cache = Caches.getCache(CacheConfig.WX_IS_FRIEND);
		String cacheKey = UserService.twoUid(uid, frienduid);
		// Reads through the cache and runs the loader only on a miss; the loader's boolean is what
		// gets cached.
		Boolean ret = CacheUtils.get(cache, cacheKey, false, () -> {

			Kv params = Kv.by("uid", uid).set("frienduid", frienduid);
			// The template counts friendship rows between the two users; mutual friends have one
			// row in each direction.
			Integer c = Db.use("tio_site_main").template("wxfriend.isFriend", params).queryInt();

			// A user befriending themselves has a single row, so 1 is expected; otherwise both
			// rows must exist, e.g. 7→9 and 9→7 give 2 (true), while only 7→9 gives 1 (false).
			if (Objects.equals(uid, frienduid)) {
				return c == 1;
			} else {
				return c == 2;
			}

		});

		return ret;
	}

	/**
	 * frienduid是否在uid的好友列表中
	 * 
	 * @param uid
	 * @param frienduid
	 * @return
	 * @throws Exception 
	 */
	public boolean inMyFriendList(Integer uid, Integer frienduid) throws Exception {
		Kv params = Kv.by("uid", uid).set("frienduid", frienduid);
		// Not cached, so every call queries the database; exactly one matching row means frienduid
		// appears in uid's list.
		Integer c = Db.use("tio_site_main").template("wxfriend.inMyFriendList", params).queryInt();

		return c == 1;
	}

	/**
	 * 查询给我申请加好友的最近200条记录
	 * @param curr
	 * @return
	 */
	public List<Record> queryLastApply(User curr) {
		// Applications in status 5, the ones applyFriend superseded, are hidden; at most the 200
		// newest are returned.
		String sql = "SELECT al.*, u.nick, u.avatar FROM wx_friend_apply_log al, user u where u.id = al.fromuid and al.touid = ? and al.status != 5 order by al.createtime desc limit 0, 200";
		return Db.use("tio_site_main").find(sql, curr.getId());
	}

	/**
	 * 查询我的好友分页
	 * @param owner        我
	 * @param pageNumber	
	 * @param nickOrRemarkname  
	 * @param groupid  
	 * @return 
	 * @throws Exception 
	 */
	public Page<Record> myFriends(User owner, Integer pageNumber, String nickOrRemarkname, Long groupid) throws Exception {
		if (owner == null) {
			return null;
		}

		// The page size is fixed at 50 here, whereas queryAddMeAsFriends takes it from the caller.
		int pageSize = 50;

		Integer owneruid = owner.getId();

		Kv params = Kv.by("uid", owneruid);

		if (StrUtil.isNotBlank(nickOrRemarkname)) {
			// The search text is wrapped in % for a substring LIKE match; a blank text leaves
			// "nick" unset.
			params.set("nick", "%" + nickOrRemarkname + "%");
		}

		String sqlid = null;
		// A group id switches to the template that filters by group.
		if (groupid != null) {
			params.set("groupid", groupid);
			sqlid = "wxfriend.myFriendsFilterGroup";
		} else {
			sqlid = "wxfriend.myFriends";
		}

		SqlPara sqlPara = Db.use("tio_site_main").getSqlPara(sqlid, params);
		Page<Record> page = Db.use("tio_site_main").paginate(pageNumber, pageSize, sqlPara);

		return page;
	}

	/**
	 * 
	 * @param currUser
	 * @param nickOrRemarkname
	 * @param pageNumber
	 * @param pageSize
	 * @return
	 * @throws Exception
	 */
	public Page<Record> queryAddMeAsFriends(User currUser, String nickOrRemarkname, Integer pageNumber, Integer pageSize) throws Exception {
		if (currUser == null) {
			return null;
		}

		// isSuper decides whether perfectFriendInfo adds createtime, loginname and the OSC email
		// to each record.
		boolean isSuper = UserService.isSuper(currUser);
		Integer uid = currUser.getId();

		Kv params = Kv.by("uid", uid);

		if (StrUtil.isNotBlank(nickOrRemarkname)) {
			params.set("nick", "%" + nickOrRemarkname + "%");
		}

		SqlPara sqlPara = Db.use("tio_site_main").getSqlPara("wxfriend.queryAddMeAsFriends", params);
		Page<Record> page = Db.use("tio_site_main").paginate(pageNumber, pageSize, sqlPara);
		perfectFriendInfo(isSuper, page.getList());
		return page;
	}

	/**
	 * 
	 * @param list
	 * @throws Exception
	 */
	public void perfectFriendInfo(boolean isSuper, List<Record> list) throws Exception {
		// A null list is ignored; records are enriched in place.
		if (list != null) {
			for (Record record : list) {
				perfectFriendInfo(isSuper, record);
			}
		}
	}

	/**
	 * 
	 * @param record
	 * @throws Exception
	 */
	public void perfectFriendInfo(boolean isSuper, Record record) throws Exception {
		if (record == null) {
			return;
		}

		Integer uid = record.getInt("uid");
		// Records without a uid are left unchanged.
		if (uid != null) {
			User user = UserService.ME.getById(uid);
			record.set("roles", user.getRoles());

			// The IP location, OSC link and super-user fields are added only for users who have an
			// ipid.
			if (user.getIpid() != null) {
				IpInfo ipInfo = IpInfoService.ME.getById(user.getIpid());
				if (ipInfo != null) {
					record.set("ip", ipInfo.getIp());
					record.set("country", ipInfo.getCountry());
					record.set("province", ipInfo.getProvince());
					record.set("city", ipInfo.getCity());
				}

				// 第三方OSC用户登录
				UserThirdOsc userThirdOsc = null;
				// Only accounts whose pwd field equals "5" and whose loginname starts with
				// "__osc_" go through the third-party lookup; the URL is added for every viewer,
				// but the email only for super users.
				if ("5".equals(user.getPwd()) && user.getLoginname().startsWith("__osc_")) {
					UserThird userThird = UserThirdService.me.getByUid(uid);
					if (userThird != null) {
						userThirdOsc = UserThirdOscService.me.getByUserThirdId(userThird.getId());
						if (userThirdOsc != null) {
							record.set("osc_url", userThirdOsc.getUrl());
						}
					}
				}

				if (isSuper) {
					record.set("createtime", user.getCreatetime());
					record.set("loginname", user.getLoginname());

					if (userThirdOsc != null) {
						record.set("osc_email", userThirdOsc.getEmail());
					}
				}
			}

		}

	}

	/**
	 * 
	 * @param wxFriendMsg
	 * @return
	 */
	public boolean save(WxFriendMsg wxFriendMsg) {
		// The pair key is set before the insert so the stored column and the cache key used by
		// putToP2pCache agree.
		wxFriendMsg.setTwouid(UserService.twoUid(wxFriendMsg.getUid(), wxFriendMsg.getTouid()));
		// Messages to oneself are marked read (1) on insert; updateToRead treats 2 as unread, so
		// these never show as unread.
		if (Objects.equals(wxFriendMsg.getUid(), wxFriendMsg.getTouid())) {
			wxFriendMsg.setReadflag((byte) 1);
		}

		boolean f = wxFriendMsg.save();

		if (f) {
			// The pair cache is patched only after the insert succeeds.
			putToP2pCache(wxFriendMsg);
		}

		return f;
	}

	/**
	 * 
	 * @param devicetype
	 * @param text
	 * @param fromuid
	 * @param fromIp
	 * @param touid
	 * @param contenttype
	 * @param readflag
	 * @param sendbysys
	 * @param msgtype
	 * @param sigleuid
	 * @return
	 */
	public WxFriendMsg saveChatRecord(Devicetype devicetype, String sessionid, String text, Integer fromuid, String fromIp, Integer touid, Byte contenttype, byte readflag, Byte sendbysys, Byte msgtype, Integer sigleuid) {
		// The sender's IP is saved through IpInfoService and the resulting id is stored on the
		// message.
		IpInfo ipInfo = IpInfoService.ME.save(fromIp);
		WxFriendMsg wxFriendMsg = new WxFriendMsg();
		wxFriendMsg.setText(text);
		wxFriendMsg.setSigleuid(sigleuid);

		// The summary is the text with HTML tags removed, trimmed, then cut to 20 characters, e.g.
		// "<b> hello </b>" gives "hello".
		String resume = StrUtil.trim(HtmlUtil.cleanHtmlTag(text));
		resume = StrUtil.subWithLength(resume, 0, 20);

		wxFriendMsg.setResume(resume);
		wxFriendMsg.setMsgtype(msgtype);
		wxFriendMsg.setIpid(ipInfo.getId());
		wxFriendMsg.setDevice(devicetype.getValue());
		wxFriendMsg.setTime(new Date());
		wxFriendMsg.setTouid(touid);
		wxFriendMsg.setUid(fromuid);
		wxFriendMsg.setSession(sessionid);
		wxFriendMsg.setContenttype(contenttype);
		// Status 1 is the only status getLastP2pChat loads into the pair cache.
		wxFriendMsg.setStatus((byte) 1);
		wxFriendMsg.setReadflag(readflag);
		// sendbysys is set only when given; otherwise the column is left unset.
		if (sendbysys != null) {
			wxFriendMsg.setSendbysys(sendbysys);
		}

		// The result of save is ignored, so the message is returned even if the insert failed.
		save(wxFriendMsg);

		return wxFriendMsg;
	}

	/**
	 * @param devicetype
	 * @param text
	 * @param fromuid
	 * @param fromIp
	 * @param touid
	 * @param contenttype
	 * @param readflag
	 * @param sendbysys
	 * @return
	 */
	public WxFriendMsg saveChatRecord(Devicetype devicetype, String sessionid, String text, Integer fromuid, String fromIp, Integer touid, Byte contenttype, byte readflag, Byte sendbysys) {
		// Uses message type 1 and no sigleuid.
		return saveChatRecord(devicetype, sessionid, text, fromuid, fromIp, touid, contenttype, readflag, sendbysys, (byte) 1, null);
	}

	/**
	 * 
	 * @param mid
	 * @param status
	 * @param wxFriendMsg
	 */
	public void updateStatus(Long mid, byte status, WxFriendMsg wxFriendMsg) {
		String sql = "update wx_friend_msg set status = ? where id = ?";
		// The message object is used only to find the two uids whose caches are evicted.
		int f = Db.use("tio_site_main").update(sql, status, mid);
		if (f > 0) {
			clearP2pChatCache(wxFriendMsg.getUid(), wxFriendMsg.getTouid());
		}
	}

	/**
	 * 
	 * @param fromuid
	 * @param touid
	 * @param readdevice
	 * @param readipid
	 * @param readtime
	 * @return
	 */
	public int updateToRead(Integer fromuid, Integer touid, Byte readdevice, Integer readipid, Date readtime) {
		// Only unread messages (readflag 2) from fromuid to touid are updated; the return value is
		// the number marked read, and caches are cleared only when it is above zero.
		String sql = "update wx_friend_msg set readflag = 1, readtime = ?, readdevice=?, readipid = ? where uid = ? and touid = ? and readflag = 2";
		int f = Db.use("tio_site_main").update(sql, readtime, readdevice, readipid, fromuid, touid);
		if (f > 0) {
			clearP2pChatCache(fromuid, touid);
		}

		return f;
	}

	/**
	 * 
	 * @param fromuid
	 * @param touid
	 */
	public void clearP2pChatCache(Integer fromuid, Integer touid) {
		{
			// Evicts the pair's message list, the recipient's unread and recent lists, and the
			// sender's recent list; the unread cache is keyed by recipient, so only touid's entry
			// is removed.
			String key = UserService.twoUid(fromuid, touid);
			WX_FRIEND_MSG_CACHE.remove(key);
		}

		{
			String key = "" + touid;
			RECENT_MSG_NOT_READ_CACHE.remove(key);
		}
		{
			String key = "" + touid;
			RECENT_MSG_CACHE.remove(key);
		}
		{
			String key = "" + fromuid;
			RECENT_MSG_CACHE.remove(key);
		}
	}

	/**
	 * 根据Mid查询消息
	 * @param mid
	 * @return
	 */
	public WxFriendMsg getByMid(String mid) {
		String sql = "select * from wx_friend_msg where id = ?";
		// The id is parsed as an int, so a non-numeric mid throws NumberFormatException.
		return WxFriendMsg.dao.findFirst(sql, Integer.parseInt(mid));
	}

	/**
	 * 
	 * @param curr
	 * @return
	 */
	public List<Record> getRecentMsgNotRead(User curr) {
		if (curr == null) {
			return null;
		}

		int curruid = curr.getId();

		String key = "" + curruid;
		// On a miss, up to RECENT_MSG_LIMIT unread conversations are loaded and completed by
		// completeRecent before caching, so the cached records already carry the counterpart uid
		// and user details.
		List<Record> list = CacheUtils.get(RECENT_MSG_NOT_READ_CACHE, key, true, new FirsthandCreater<ArrayList<Record>>() {
			@Override
			public ArrayList<Record> create() {
				Kv params = Kv.by("touid", curruid);
				params.set("limit", RECENT_MSG_LIMIT);
				SqlPara sqlPara = Db.use("tio_site_main").getSqlPara("wxfriend.recent_msg_not_read", params);
				List<Record> list = Db.use("tio_site_main").find(sqlPara);
				completeRecent(list, curr);
				return (ArrayList<Record>) list;
			}
		});

		return list;
	}

	/**
	 * 已读的消息，分组单独排序，然后最新信息要放在未读的后面
	 * @param notReadList
	 * @param curr
	 * @return
	 */
	public List<Record> getRecentMsgHasRead(List<Record> notReadList, User curr) {
		if (curr == null) {
			return null;
		}

		int curruid = curr.getId();

		Kv params = Kv.by("touid", curruid);
		int limit = RECENT_MSG_LIMIT;
		// The read query's limit starts at 36 minus the unread count; since it can only fall from
		// 36, Math.max below always sets it to 50.
		if (notReadList != null && notReadList.size() > 0) {
			limit = limit - notReadList.size();
			StringBuilder notInUidStr = new StringBuilder();
			// Builds a comma list of counterpart uids to exclude from the read query; the touid
			// branch covers records whose uid is still the current user.
			for (Record r : notReadList) {
				Integer uid = r.getInt("uid");
				if (!Objects.equals(uid, curruid)) {
					notInUidStr.append(uid).append(",");
				} else {
					notInUidStr.append(r.getStr("touid")).append(",");
				}
			}
			// Dropping the trailing comma is safe because the list is non-empty here, e.g. uids 9
			// and 12 give "9,12".
			notInUidStr.setLength(notInUidStr.length() - 1);
			params.put("notInUidStr", notInUidStr);
		}

		limit = Math.max(limit, 50);
		params.put("limit", limit);
		SqlPara sqlPara = Db.use("tio_site_main").getSqlPara("wxfriend.recent_msg_has_read", params);
		List<Record> list2 = Db.use("tio_site_main").find(sqlPara);
		completeRecent(list2, curr);

		return list2;
	}

	/**
	 * 查询当前用户最近的会话消息，未读在前，已读在后
	 * @param curr
	 * @return
	 */
	public List<Record> getRecentMsg(User curr) {
		if (curr == null) {
			return null;
		}
		Integer curruid = curr.getId();

		String key = "" + curruid;
		List<Record> list = CacheUtils.get(RECENT_MSG_CACHE, key, true, new FirsthandCreater<ArrayList<Record>>() {
			@Override
			public ArrayList<Record> create() {
				// The unread list must come first because its size and uids shape the read query.
				List<Record> notReadList = getRecentMsgNotRead(curr);
				List<Record> hasReadList = getRecentMsgHasRead(notReadList, curr);

				if (CollUtil.isNotEmpty(notReadList)) {
					// A copy, so the cached unread list is left as it is.
					ArrayList<Record> ret = new ArrayList<>(notReadList);
					ret.addAll(hasReadList);
					return ret;
				} else {
					// With no unread conversations, the read list is cached as it is.
					return (ArrayList<Record>) hasReadList;
				}
			}
		});

		return list;
	}

	/**
	 * 
	 * @param list
	 * @param curr
	 */
	private void completeRecent(List<Record> list, User curr) {
		// Null or empty lists are skipped; each record is completed in place.
		if (list != null && list.size() > 0) {
			for (Record record : list) {
				completeRecent(record, curr);

			}
		}
	}

	/**
	 * 补齐会话信息：uid为自己且不是自己给自己发的会话时换成对方uid，再补上昵称、头像、角色和备注名
	 * @param record
	 * @param curr
	 */
	private void completeRecent(Record record, User curr) {

		int curruid = curr.getId();
		Integer uid = record.getInt("uid");
		Integer touid = record.getInt("touid");

		// Shows the counterpart: with curr 7, a record uid 7 and touid 9 becomes uid 9, while a
		// self-chat from 7 to 7 keeps uid 7.
		if (!Objects.equals(uid, touid) && Objects.equals(curruid, uid)) {
			uid = touid;
			record.set("uid", touid);
		}

		User user = UserService.ME.getById(uid);
		if (user != null) {
			record.set("nick", user.getNick());
			record.set("avatar", user.getAvatar());
			record.set("roles", user.getRoles());
			// A remark name applies only to other users, and it is looked up through the chat
			// index by getWxFriend.
			if (!Objects.equals(curruid, uid)) {
				WxFriend wxFriend = getWxFriend(curr, uid);
				if (wxFriend != null) {
					record.set("remarkname", wxFriend.getRemarkname());
				}
			}

		}
	}

	/**
	 * 
	 * @param uid1
	 * @param uid2
	 * @return
	 */
	public ListWithLock<WxFriendMsg> getLastP2pChat(Integer uid1, Integer uid2) {
		if (uid1 == null || uid2 == null) {
			return null;
		}

		String key = UserService.twoUid(uid1, uid2);
		ListWithLock<WxFriendMsg> listWithLock = CacheUtils.get(WX_FRIEND_MSG_CACHE, key, true, new FirsthandCreater<ListWithLock<WxFriendMsg>>() {
			@Override
			public ListWithLock<WxFriendMsg> create() {
				// On a miss, loads up to the configured count of the pair's newest messages in
				// both directions, skipping contenttype 7 and any status other than 1, then wraps
				// them so putToP2pCache can change the list under a write lock.
				int historyCount = MgConfService.getInt("im.history.chat.count.p2p", WX_FRIEND_MSG_LIMIT);
				String sql = "select text, contenttype, id, time, touid, uid, readflag, sendbysys, readtime from wx_friend_msg where ((touid = ? and uid = ?) or (touid = ? and uid = ?)) and contenttype != 7 and status = 1 order by id desc limit ?";
				List<WxFriendMsg> list = WxFriendMsg.dao.find(sql, uid1, uid2, uid2, uid1, historyCount);
				return new ListWithLock<WxFriendMsg>(list);
			}
		});

		return listWithLock;
	}

	/**
	 * 放入缓存中
	 * 
	 * @param chatRecord
	 */
	public void putToP2pCache(WxFriendMsg chatRecord) {
		// Contenttype 7 messages are never added, matching the filter used when the list is
		// loaded.
		if (7 == chatRecord.getContenttype()) {
			return;
		}
		
		Integer uid = chatRecord.getUid();
		Integer touid = chatRecord.getTouid();

		String key = chatRecord.getTwouid();
		// A message that never went through save has no twouid, and then no cache entry is
		// touched.
		if (key != null) {
			ListWithLock<WxFriendMsg> listWithLock = WX_FRIEND_MSG_CACHE.get(key, ListWithLock.class);
			// Patched only when the pair's list is already cached; otherwise the next
			// getLastP2pChat loads it, including this message, from the database.
			if (listWithLock != null) {
				listWithLock.handle(new WriteLockHandler<List<WxFriendMsg>>() {
					@Override
					public void handler(List<WxFriendMsg> list) {
						// Inserting at index 0 keeps the list newest-first, and trimming from the
						// tail drops the oldest, e.g. a limit of 100 and 100 entries gives 101,
						// then index 100 is removed.
						list.add(0, chatRecord);
						int historyCount = MgConfService.getInt("im.history.chat.count.p2p", WX_FRIEND_MSG_LIMIT);
						while (list.size() > historyCount) {
							list.remove(historyCount);
						}
					}
				});
			}
			{
				// The recent and unread lists are evicted rather than patched, because their
				// ordering and counterpart details are computed when they are loaded.
				String keyTo = "" + touid;
				RECENT_MSG_NOT_READ_CACHE.remove(keyTo);
			}
			{
				String keyTo = "" + touid;
				RECENT_MSG_CACHE.remove(keyTo);
			}
			{
				String keyFrom = "" + uid;
				RECENT_MSG_CACHE.remove(keyFrom);
			}
		}
	}
}
