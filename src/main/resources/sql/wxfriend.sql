#namespace("wxfriend")

### the history of a pair, newest first, before startMid when given; its length from the conf table
#sql("queryChatList")
  select * from wx_friend_msg
  where twouid = #para(twouid) and contenttype != 7 and status = 1
  #if(startMid != null) and id < #para(startMid) #end
  order by id desc limit #para(getInt("im.history.chat.count.p2p", 100))
#end

### the reply to the pending requests of fromuid to touid
#sql("replyApplyFriend")
  update wx_friend_apply_log set status = #para(status), replytime = #para(replytime)
  where fromuid = #para(fromuid) and touid = #para(touid) and status in (3, 4)
#end

### the rows of both directions: 2 for two friends, 1 for a user with themselves
#sql("isFriend")
  select count(*) from wx_friend
  where (uid = #para(uid) and frienduid = #para(frienduid)) or (uid = #para(frienduid) and frienduid = #para(uid))
#end

#sql("inMyFriendList")
  select count(*) from wx_friend where uid = #para(uid) and frienduid = #para(frienduid)
#end

#define friendsOf()
  select f.*, u.nick, u.avatar from wx_friend f inner join user u on u.id = f.frienduid
  where f.uid = #para(uid)
  #if(nick) and (u.nick like #para(nick) or f.remarkname like #para(nick)) #end
#end

#sql("myFriends")
  #@friendsOf()
  order by f.id desc
#end

### my friends who are not members of the group
#sql("myFriendsFilterGroup")
  #@friendsOf()
  and not exists (select 1 from wx_group_user g where g.groupid = #para(groupid) and g.uid = f.frienduid)
  order by f.id desc
#end

### the users who have me as their friend
#sql("queryAddMeAsFriends")
  select f.uid, u.nick, u.avatar from wx_friend f inner join user u on u.id = f.uid
  where f.frienduid = #para(uid) and f.uid != #para(uid)
  #if(nick) and u.nick like #para(nick) #end
  order by f.id desc
#end

### the newest unread message of each user who wrote to touid, with the unread count
#sql("recent_msg_not_read")
  select m.*, t.notreadcount from wx_friend_msg m inner join (
    select max(id) id, count(*) notreadcount from wx_friend_msg
    where touid = #para(touid) and readflag = 2 and status = 1 group by uid
  ) t on t.id = m.id
  order by m.id desc limit #para(limit)
#end

### the newest message of each other conversation of touid, leaving out the partners in notInUidStr
#sql("recent_msg_has_read")
  select m.* from wx_friend_msg m inner join (
    select max(id) id from wx_friend_msg
    where (touid = #para(touid) or uid = #para(touid)) and status = 1 group by twouid
  ) t on t.id = m.id
  #if(notInUidStr)
  where find_in_set(if(m.uid = #para(touid), m.touid, m.uid), #para(notInUidStr.toString())) = 0
  #end
  order by m.id desc limit #para(limit)
#end

#end
