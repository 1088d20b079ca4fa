#!/bin/sh
# Installs and starts MariaDB, makes the database rss and its user rss (password rss) on
# localhost, and loads the schema. Run as root from the project's root.
set -e
if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS rss;
CREATE USER IF NOT EXISTS 'rss'@'localhost' IDENTIFIED BY 'rss';
GRANT ALL ON rss.* TO 'rss'@'localhost';"
mariadb rss < src/main/resources/schema.sql
