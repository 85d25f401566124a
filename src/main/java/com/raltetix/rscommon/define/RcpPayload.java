/*
 * Assigns int identifiers to payload kinds, named by feature and numbered within 200 to 242. Each
 * constant is a plain int, so values are compared directly. SESSION_SHARE and SESSION_TRANSFER
 * both hold 213, so a received 213 matches either name, and a switch can carry only one case label
 * for it. The numbers are not listed in ascending order; for example, MOBILE at 231 comes before
 * SESSION_STATE at 226.
 */
package com.raltetix.rscommon.define;

public class RcpPayload {
	public static final int CHANNEL 				= 200;
	public static final int CHANNEL_NOP 			= 201;
	public static final int KEY_MOUSE_CTRL 			= 202;
	public static final int LASER_POINTER 			= 203;
	public static final int DRAW 					= 204;
	public static final int MONITORS 				= 205;
	public static final int FAVORITE 				= 206;
	public static final int SYSINFO 				= 207;
	public static final int PROCESS 				= 208;
	public static final int SFTP 					= 209;
	public static final int DRAG_DROP_FTP 			= 210;
	public static final int PRINT 					= 211;
	public static final int REBOOT_CONNECT 			= 212;
	public static final int SESSION_SHARE 			= 213;
	public static final int SESSION_TRANSFER 		= 213;
	public static final int RECONNECT 				= 214;
	public static final int CLIPBOARD 				= 215;
	public static final int WHITEBOARD 				= 216;
	public static final int OPTION 					= 217;
	public static final int ANOTHER_ACCOUNT_RECONNECT = 218;
	public static final int RV_SCREEN_SHOW 			= 219;
	public static final int REMOTE_INFO 			= 220;
	public static final int CHAT 					= 221;
	public static final int SCREEN_CTRL 			= 222;
	public static final int RESOLUTION 				= 223;
	public static final int MOBILE 					= 231;
	public static final int SESSION_STATE 			= 226;
	public static final int CHANGE_ENGINE 			= 228;
	public static final int X264_STREAM 			= 242;
}
