#!/usr/bin/env bash
# Installs MariaDB from Debian's packages where it is missing, starts it, and creates the
# database dhc and its user dhc (password dhc), as application.properties names them.
set -euo pipefail
if ! command -v mariadbd >/dev/null; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
	service mariadb start >/dev/null
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS dhc;
	CREATE USER IF NOT EXISTS 'dhc'@'localhost' IDENTIFIED BY 'dhc';
	GRANT ALL ON dhc.* TO 'dhc'@'localhost';"
