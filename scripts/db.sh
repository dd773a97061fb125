#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when it is missing, starts it on localhost and makes
# both databases afresh from the schema in src/main/resources/schema, with the user of app.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
if ! command -v mariadbd >/dev/null 2>&1; then
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq mariadb-server >/dev/null
fi
if ! $SUDO mariadb -e "select 1" >/dev/null 2>&1; then
  $SUDO service mariadb start >/dev/null
fi
for db in tio_site_main tio_mg; do
  $SUDO mariadb -e "DROP DATABASE IF EXISTS $db; CREATE DATABASE $db DEFAULT CHARACTER SET utf8mb4;"
  $SUDO mariadb "$db" < "src/main/resources/schema/$db.sql"
done
$SUDO mariadb -e "CREATE USER IF NOT EXISTS 'tio'@'localhost' IDENTIFIED BY 'tio';
  GRANT ALL ON tio_site_main.* TO 'tio'@'localhost'; GRANT ALL ON tio_mg.* TO 'tio'@'localhost';"
echo "MariaDB ready: tio_site_main, tio_mg"
