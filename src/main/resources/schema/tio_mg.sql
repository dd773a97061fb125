-- tio_mg: admin users, conf, invoices, reimbursements and stats
CREATE TABLE IF NOT EXISTS `mg_user` (
  `id` int NOT NULL AUTO_INCREMENT,
  `nick` varchar(64) NOT NULL,
  PRIMARY KEY (`id`)
);

CREATE TABLE IF NOT EXISTS `mg_conf` (
  `id` int NOT NULL AUTO_INCREMENT,
  `name` varchar(128) NOT NULL,
  `value` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
);

-- rcode: the code of the reimbursement that holds the invoice, '' or null when none
CREATE TABLE IF NOT EXISTS `mg_invoice` (
  `id` int NOT NULL AUTO_INCREMENT,
  `mguid` int NOT NULL,
  `name` varchar(128) DEFAULT NULL,
  `amount` double NOT NULL DEFAULT 0,
  `time` datetime DEFAULT NULL,
  `costtype` varchar(64) DEFAULT NULL,
  `fileurl` varchar(512) DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `status` tinyint DEFAULT 2,
  `paytype` tinyint DEFAULT NULL,
  `type` tinyint DEFAULT NULL,
  `developstatus` tinyint DEFAULT NULL,
  `developcode` varchar(64) DEFAULT NULL,
  `rcode` varchar(32) DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `mguid` (`mguid`),
  KEY `rcode` (`rcode`)
);

-- status 3: deleted; uploadstatus 1: package made, 2: not yet
CREATE TABLE IF NOT EXISTS `mg_invoice_reimbursement` (
  `id` int NOT NULL AUTO_INCREMENT,
  `mguid` int NOT NULL,
  `code` varchar(32) DEFAULT NULL,
  `codeid` int DEFAULT NULL,
  `amount` double NOT NULL DEFAULT 0,
  `num` smallint NOT NULL DEFAULT 0,
  `status` tinyint NOT NULL DEFAULT 1,
  `uploadstatus` tinyint NOT NULL DEFAULT 2,
  `fileurl` varchar(512) DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `code` (`code`)
);

-- status 1: taken, 2: made but not yet taken
CREATE TABLE IF NOT EXISTS `mg_reimburse_code` (
  `id` int NOT NULL AUTO_INCREMENT,
  `code` varchar(32) NOT NULL,
  `index` int NOT NULL,
  `status` tinyint NOT NULL,
  PRIMARY KEY (`id`)
);

CREATE TABLE IF NOT EXISTS `tio_ip_stat` (
  `id` int NOT NULL AUTO_INCREMENT,
  `server` varchar(64) DEFAULT NULL,
  `ipid` int DEFAULT NULL,
  `appType` tinyint DEFAULT NULL,
  `activatedCount` int DEFAULT NULL,
  `start` datetime DEFAULT NULL,
  `duration` bigint DEFAULT NULL,
  `durationType` bigint DEFAULT NULL,
  `formatedDuration` varchar(64) DEFAULT NULL,
  `requestCount` int DEFAULT NULL,
  `decodeErrorCount` int DEFAULT NULL,
  `receivedBytes` bigint DEFAULT NULL,
  `receivedPackets` bigint DEFAULT NULL,
  `receivedTcps` bigint DEFAULT NULL,
  `handledBytes` bigint DEFAULT NULL,
  `handledPackets` bigint DEFAULT NULL,
  `sentBytes` bigint DEFAULT NULL,
  `sentPackets` bigint DEFAULT NULL,
  `bytesPerTcpReceive` double DEFAULT NULL,
  `packetsPerTcpReceive` double DEFAULT NULL,
  PRIMARY KEY (`id`)
);

CREATE TABLE IF NOT EXISTS `user_ip_login_stat` (
  `id` int NOT NULL AUTO_INCREMENT,
  `uid` int DEFAULT NULL,
  `ip` varchar(64) DEFAULT NULL,
  `ipid` int DEFAULT NULL,
  `dayperiod` varchar(16) DEFAULT NULL,
  `usercount` int DEFAULT NULL,
  `totalcount` int DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `createtime` datetime DEFAULT CURRENT_TIMESTAMP,
  `updatetime` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);

CREATE TABLE IF NOT EXISTS `user_register_stat` (
  `id` int NOT NULL AUTO_INCREMENT,
  `type` tinyint DEFAULT NULL,
  `statbizstr` varchar(64) DEFAULT NULL,
  `statbizid` int DEFAULT NULL,
  `regcount` int DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `createtime` datetime DEFAULT CURRENT_TIMESTAMP,
  `updatetime` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);

CREATE TABLE IF NOT EXISTS `user_time_login_stat` (
  `id` int NOT NULL AUTO_INCREMENT,
  `uid` int DEFAULT NULL,
  `dayperiod` varchar(16) DEFAULT NULL,
  `usercount` int DEFAULT NULL,
  `totalcount` int DEFAULT NULL,
  `remark` varchar(255) DEFAULT NULL,
  `createtime` datetime DEFAULT CURRENT_TIMESTAMP,
  `updatetime` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);

-- stat tables that no job reads or writes yet
CREATE TABLE IF NOT EXISTS `area_stat` (`id` int NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`));
CREATE TABLE IF NOT EXISTS `group_stat` (`id` int NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`));
CREATE TABLE IF NOT EXISTS `imei_stat` (`id` int NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`));
CREATE TABLE IF NOT EXISTS `tio_channel_stat` (`id` int NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`));
CREATE TABLE IF NOT EXISTS `tio_ip_path_access_stat` (`id` int NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`));
CREATE TABLE IF NOT EXISTS `tio_ip_pullblack_log` (`id` int NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`));
CREATE TABLE IF NOT EXISTS `tio_slow_request` (`id` int NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`));
CREATE TABLE IF NOT EXISTS `tio_token_path_access_stat` (`id` int NOT NULL AUTO_INCREMENT, PRIMARY KEY (`id`));
