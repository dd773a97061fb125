-- tio_site_main: users, friends, chat messages and files
CREATE TABLE IF NOT EXISTS `user` (
  `id` int NOT NULL AUTO_INCREMENT,
  `domain` varchar(64) DEFAULT NULL,
  `loginname` varchar(64) NOT NULL,
  `pwd` varchar(64) DEFAULT NULL,
  `level` int DEFAULT NULL,
  `invitecode` varchar(32) DEFAULT NULL,
  `nick` varchar(64) NOT NULL,
  `avatar` varchar(255) DEFAULT NULL,
  `avatarbig` varchar(255) DEFAULT NULL,
  `ipid` int DEFAULT NULL,
  `searchflag` tinyint DEFAULT 1,
  `msgremindflag` tinyint DEFAULT 1,
  `fdvalidtype` tinyint DEFAULT 1,
  `thirdstatus` tinyint DEFAULT NULL,
  `registertype` tinyint DEFAULT NULL,
  `reghref` varchar(255) DEFAULT NULL,
  `xx` tinyint DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `status` tinyint DEFAULT 1,
  `createtime` datetime DEFAULT CURRENT_TIMESTAMP,
  `updatetime` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);

CREATE TABLE IF NOT EXISTS `user_role` (
  `id` int NOT NULL AUTO_INCREMENT,
  `uid` int NOT NULL,
  `rid` tinyint NOT NULL,
  PRIMARY KEY (`id`),
  KEY `uid` (`uid`)
);

CREATE TABLE IF NOT EXISTS `user_third` (
  `id` int NOT NULL AUTO_INCREMENT,
  `uid` int NOT NULL,
  PRIMARY KEY (`id`),
  KEY `uid` (`uid`)
);

CREATE TABLE IF NOT EXISTS `user_third_osc` (
  `id` int NOT NULL AUTO_INCREMENT,
  `userthirdid` int NOT NULL,
  `url` varchar(255) DEFAULT NULL,
  `email` varchar(128) DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `userthirdid` (`userthirdid`)
);

CREATE TABLE IF NOT EXISTS `ip_info` (
  `id` int NOT NULL AUTO_INCREMENT,
  `ip` varchar(64) NOT NULL,
  `country` varchar(64) DEFAULT NULL,
  `province` varchar(64) DEFAULT NULL,
  `city` varchar(64) DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `ip` (`ip`)
);

CREATE TABLE IF NOT EXISTS `file` (
  `id` int NOT NULL AUTO_INCREMENT,
  `uid` int DEFAULT NULL,
  `filename` varchar(255) DEFAULT NULL,
  `ext` varchar(16) DEFAULT NULL,
  `size` bigint DEFAULT NULL,
  `url` varchar(512) DEFAULT NULL,
  `createtime` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);

CREATE TABLE IF NOT EXISTS `wx_call_log` (
  `id` int NOT NULL AUTO_INCREMENT,
  `callid` int NOT NULL,
  `time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`)
);

-- chat index: chatmode 1 is a P2P chat with the user bizid; linkid is the wx_friend row
CREATE TABLE IF NOT EXISTS `wx_chat_user_item` (
  `id` int NOT NULL AUTO_INCREMENT,
  `uid` int NOT NULL,
  `chatmode` tinyint NOT NULL DEFAULT 1,
  `bizid` int NOT NULL,
  `linkid` int DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `uid_bizid` (`uid`, `chatmode`, `bizid`)
);

CREATE TABLE IF NOT EXISTS `wx_friend` (
  `id` int NOT NULL AUTO_INCREMENT,
  `uid` int NOT NULL,
  `frienduid` int NOT NULL,
  `remarkname` varchar(64) DEFAULT NULL,
  `createtime` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`),
  KEY `uid_frienduid` (`uid`, `frienduid`)
);

-- group members, for the friend list that leaves out a group's members
CREATE TABLE IF NOT EXISTS `wx_group_user` (
  `id` int NOT NULL AUTO_INCREMENT,
  `groupid` bigint NOT NULL,
  `uid` int NOT NULL,
  PRIMARY KEY (`id`),
  KEY `groupid` (`groupid`, `uid`)
);

-- status: 1 agreed, 3 and 4 pending, 5 ignored
CREATE TABLE IF NOT EXISTS `wx_friend_apply_log` (
  `id` int NOT NULL AUTO_INCREMENT,
  `fromuid` int NOT NULL,
  `touid` int NOT NULL,
  `greet` varchar(255) DEFAULT NULL,
  `status` tinyint NOT NULL DEFAULT 3,
  `readtime` datetime DEFAULT NULL,
  `replytime` datetime DEFAULT NULL,
  `ipid` int DEFAULT NULL,
  `updatetime` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `createtime` datetime(3) DEFAULT CURRENT_TIMESTAMP(3),
  PRIMARY KEY (`id`),
  KEY `touid` (`touid`)
);

CREATE TABLE IF NOT EXISTS `wx_friend_del_log` (
  `id` int NOT NULL AUTO_INCREMENT,
  `uid` int NOT NULL,
  `frienduid` int NOT NULL,
  `ipid` int DEFAULT NULL,
  `createtime` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);

-- readflag: 1 read, 2 unread; twouid: the smaller uid, "_", the larger
CREATE TABLE IF NOT EXISTS `wx_friend_msg` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `frommode` tinyint DEFAULT NULL,
  `frommsgid` bigint DEFAULT NULL,
  `uid` int NOT NULL,
  `session` varchar(64) DEFAULT NULL,
  `touid` int NOT NULL,
  `tosession` varchar(64) DEFAULT NULL,
  `reverseflag` tinyint DEFAULT NULL,
  `sigleuid` int DEFAULT NULL,
  `sigleflag` tinyint DEFAULT NULL,
  `ipid` int DEFAULT NULL,
  `device` tinyint DEFAULT NULL,
  `text` text,
  `opernick` varchar(64) DEFAULT NULL,
  `sysmsgbody` text,
  `tonicks` varchar(255) DEFAULT NULL,
  `resume` varchar(64) DEFAULT NULL,
  `time` datetime DEFAULT NULL,
  `sendbysys` tinyint DEFAULT 2,
  `msgtype` tinyint DEFAULT 1,
  `oper` tinyint DEFAULT NULL,
  `contenttype` tinyint DEFAULT 1,
  `status` tinyint DEFAULT 1,
  `readflag` tinyint DEFAULT 2,
  `readtime` datetime DEFAULT NULL,
  `readdevice` tinyint DEFAULT NULL,
  `readipid` int DEFAULT NULL,
  `twouid` varchar(32) DEFAULT NULL,
  `operbizdata` varchar(255) DEFAULT NULL,
  `createtime` datetime DEFAULT CURRENT_TIMESTAMP,
  `updatetime` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`),
  KEY `twouid` (`twouid`),
  KEY `touid` (`touid`, `readflag`)
);
