#!/bin/sh
# Starts the PowerRouter installer; the program's working directory is this folder (app/).
cd "$(dirname "$0")" || exit 1
exec java --module-path lib/javafx --add-modules javafx.web -cp "lib/*" com.galneto.powerrouter.tool.desktopinstaller.App "$@"
