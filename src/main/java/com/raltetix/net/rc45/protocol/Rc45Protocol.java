/*
 * Constants shared by the RC45 protocol classes: one-byte opcodes that `Rc45Interface` puts first
 * in each request, plus error-code ranges, connection-mode flags and status codes used with the
 * channel's results.
 */
package com.raltetix.net.rc45.protocol;

public class Rc45Protocol {

	/**
	 * Opcode values, each written as a single byte at offset 0 of a request.
	 */
	public static final byte F_DeleteRSNet = 0x01;
	public static final byte F_CreateRSNet = 0x02;
	public static final byte F_MakeSessionEX = 0x0A;
	public static final byte F_CloseSession = 0x0B;
	public static final byte F_WriteExact = 0x0C;
	public static final byte F_Read = 0x0D;
	public static final byte F_ReadExact = 0x0E;
	public static final byte F_GetRC45ErrorNo = 0x1A;
	public static final byte F_GetTunnelStatus = 0x12;
	public static final byte F_GetReconnectStatus = 0x19;
	public static final byte F_GetRErrorCode = 0x1C;
	public static final byte F_SetEncKey = 0x15;
	public static final byte F_EnableLogCollection = 0x1F;
	public static final byte F_GetLogCollection = 0x1E;
	public static final byte F_GetLogCollectionLength = 0x1D;
	public static final byte F_EnforceGateway = 0x14;
	public static final byte F_GetConnectPath = 0x10;

	/**
	 * Each error family spans 100 codes. A family's MAX equals the next family's BASE, so the RC45
	 * range 20480 to 20580 meets the agent range at 20580. The specific codes sit just above their
	 * base, e.g. 20481 = 20480 + 1.
	 */
	public static final int ERR_RC45_BASE = 20480;
	public static final int ERR_RC45_MAX = 20580;
	public static final int ERR_RC45_LOING_REJECT = 20482;
	public static final int ERR_RC45_SERVER_CONNECT_FAIL = 20481;
	public static final int ERR_RC45_DNS_TO_IP_FAIL = 20483;
	public static final int ERR_RC45_RECONNECT_THREAD_START_FAIL = 20484;
	public static final int ERR_RC45_LOGIN_INFO_CHECK_FAIL = 20485;
	public static final int ERR_RC45_SETTING_LOGIN_INFO_FAIL = 20486;
	public static final int ERR_RC45_SEND_LOGIN_INFO_FAIL = 20487;
	public static final int ERR_RC45_RECV_LOGIN_RESULT_FAIL = 20488;

	public static final int ERR_AGENT_BASE = 20580;
	public static final int ERR_AGENT_MAX = 20680;
	public static final int ERR_AGENT_GENERAL = 20581;

	public static final int ERR_SENC_BASE = 20680;
	public static final int ERR_SENC_MAX = 20780;
	public static final int ERR_SENC_FBINIT = 20681;
	public static final int ERR_SENC_INPUT = 20682;

	public static final int ERR_UDS_BASE = 20780;
	public static final int ERR_UDS_MAX = 20880;
	public static final int ERR_UDS_INFO = 20781;
	public static final int ERR_UDS_ERROR = 20782;

	public static final int ERR_NETWORK_BASE = 20980;
	public static final int ERR_NETWORK_MAX = 21080;
	public static final int ERR_NET_DISABLED = 20981;
	public static final int ERR_GET_CONNECTSTR = 20982;

	// 0 : 1 session HUB 접속
	public static final int NORMAL_TCP = 0;
	// 1 : ssl 접속
	public static final int FAKE_SSL = 1;
	// 2 : 자동호출
	public static final int RECONNECT = 2;
	// 3 : 자동 호출 재접속
	public static final int FAKE_SSL_RECONNECT = 3;
	// 4 : real ssl
	public static final int REAL_SSL = 4;
	// 6 : real ssl + 자동  호출
	public static final int REAL_SSL_RECONNECT = 6;

	/**
	 * Values in the 404xx block describe how a tunnel ended or that it is connected normally.
	 */
	public static final int RSNET_NORMAL_END = 40401;   // 클라이언트가 정상적으로 종료
	public static final int RSNET_ANOTHER_END = 40402;   // 상대방이 비정상적으로 끊김
	public static final int RSNET_SELF_END = 40403;   // 자신이 비정상적으로 끊김
	public static final int RSNET_NORMAL_TUNNEL = 40404;   // 정상적으로 연결 된 것

	/**
	 * Values in the 430xx block name session modes.
	 */
	public static final int RSNET_RCNT_MODE = 43001;
	public static final int RSNET_ORGRSUP_MODE = 43002;
	public static final int RSNET_NEWRSUP_MODE = 43003;

	/**
	 * Reconnect states: 41 start, 42 complete, 43 fail.
	 */
	public static final int RC45_RECONNECT_START = 41;
	public static final int RC45_RECONNECT_COMPLETE = 42;
	public static final int RC45_RECONNECT_FAIL = 43;

	/**
	 * These further opcodes are written in decimal rather than hex, e.g. 15 is 0x0F.
	 */
	public static final byte F_IsReadable = 15;
	public static final byte F_SetNormalSocketApiMode = 24;
	public static final byte F_SetReConnectTime = 23;
	public static final byte F_RunReConnect = 22;
	public static final byte F_GetListenPort = 19;
	public static final byte F_GetConnectType = 17;
	
	
}
