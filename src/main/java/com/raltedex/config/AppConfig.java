/*
 * Reads and writes the session id through ConfigManager's shared config under the key SESSION_ID.
 */
package com.raltedex.config;

import com.raltedex.common.ConfigManager;

public class AppConfig {

	public static final String SESSION_ID = "session_id";

	public static String getSessionId() {
		// Returns an empty string when no session id is stored yet.
		return ConfigManager.getConfig().getString(SESSION_ID, "");
	}

	public static void setSessionId(String session_id) {
		ConfigManager.getConfig().setString(SESSION_ID, session_id);
	}

}
