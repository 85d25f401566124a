/*
 * Defines the program's numeric error codes as int constants grouped into nested classes, each
 * group covering the numeric range its Javadoc states. Some groups derive codes from a private
 * BASE_CODE plus an offset, while others write each value out in full. Callers pass a code where
 * an error is raised, as ProxyHttpRequest does with Network.IO_ERROR when it builds an
 * RsException. Every value in the class is distinct, so a code identifies exactly one constant.
 */
package com.raltetix.rscommon.define;

public class RSErrorCode {
    /**
     * Fallback code 60000 sits below every group's range, so it cannot collide with a grouped
     * code.
     */
    public static final int UNKNOWN = 60000;

    /**
     * 638xx - HTTP errors
     */
    public static final class Http {
        /**
         * Private, so outside code sees only the derived codes. Each code is base plus offset,
         * e.g. HTTP_4xx is 63800 + 3 = 63803, and changing the base shifts every code in the
         * group.
         */
        private static final int BASE_CODE = 63800;

        public static final int HTTP_NOT_OK = BASE_CODE + 1; // 63801
        public static final int HTTP_3xx = BASE_CODE + 2; // 63802
        public static final int HTTP_4xx = BASE_CODE + 3; // 63803
        public static final int HTTP_5xx = BASE_CODE + 4; // 63804
        public static final int PROXY_AUTH_FAIL = BASE_CODE + 5; // 63805
        public static final int USE_POST_WITH_ATTACHMENTS = BASE_CODE + 6; // 63806
    }

    /**
     * 630xx - Network errors
     */
    public static final class Network {
        private static final int BASE_CODE = 63000;

        public static final int MALFORMED_URL = BASE_CODE + 1; // 63001
        public static final int IO_ERROR = BASE_CODE + 2; // 63002
        public static final int MISSING_PARAMETER = BASE_CODE + 3; // 63003
        public static final int INVALID_HOST = BASE_CODE + 4; // 63004
        public static final int NETWORK_UNAVAILABLE = BASE_CODE + 5; // 63005
        public static final int SERVER_ERROR = BASE_CODE + 6; // 63006
        public static final int SOCKET_TIMEOUT = BASE_CODE + 7; // 63007
        public static final int NO_RETCODE = BASE_CODE + 8; // 63008
    }

    /**
     * 6305x, 631xx - Parser errors
     */
    public static final class Parser {
        /**
         * Written as literals rather than from a base; 63050 to 63052 fall inside Network's 630xx
         * span but stay clear of its 63001 to 63008.
         */
        public static final int XML_IO_ERROR = 63050; // XML Parser
        public static final int XML_SAX_ERROR = 63051; // XML Parser
        public static final int XML_NOTSUPPORT_TYPE = 63052; // XML Parser

        /**
         * JSON codes open the 631xx range at 63100.
         */
        public static final int JSON_INCOMPATIABLE_TYPE = 63100; // JSON Parser
        public static final int JSON_EXCEPTION = 63101; // JSON Parser
        public static final int JSON_ILLEGAL_ACCESS = 63102; // JSON Parser
        public static final int JSON_INSTANTIATION_FAIL = 63103; // JSON Parser
    }

    /**
     * 62xxx - Runtime errors
     */
    public static final class Runtime {
        /**
         * Offsets are grouped by hundreds: 2xx for crypto codes (62201 to 62204) and 3xx for
         * command codes (62301 to 62305), leaving room for new codes inside each block.
         */
        private static final int BASE_CODE = 62000;

        public static final int CRYPTO_INVALID_KEY = BASE_CODE + 201; // 62201
        public static final int CRYPTO_INVALID_ALGORITHM = BASE_CODE + 202; // 62202
        public static final int CRYPTO_ILLEGAL_BLOCK_SIZE = BASE_CODE + 203; // 62203
        public static final int CRYPTO_BAD_PADDING = BASE_CODE + 204; // 62204

        public static final int COMMAND_EXECUTION_FAILED = BASE_CODE + 301; // 62301
        public static final int COMMAND_CAPTURE_FAILED = BASE_CODE + 302; // 62302
        public static final int COMMAND_LOGOFF_FAILED = BASE_CODE + 303; // 62303
        public static final int COMMAND_REBOOT_FAILED = BASE_CODE + 304; // 62304
        public static final int COMMAND_SHUTDOWN_FAILED = BASE_CODE + 305; // 62305
    }

    /**
     * 616xx - Decoder errors
     */
    public static final class Decoder {
        /**
         * Decoder codes run from 61601 to 61606 as base plus offset.
         */
        private static final int BASE_CODE = 61600;

        public static final int HARDWARE_DECODER_UNSUPPORT = BASE_CODE + 1; // 61601
        public static final int CANNOT_FOUND_DECODER = BASE_CODE + 2; // 61602
        public static final int DECODER_CREATE_FAILED = BASE_CODE + 3; // 61603
        public static final int UNSUPPORT_COLOR_FORMAT = BASE_CODE + 4; // 61604
        public static final int CAPTURE_DECODER_CREATE_FAILED = BASE_CODE + 5; // 61605
        public static final int CAPTURE_IO_EXCEPTION = BASE_CODE + 6; // 61606
    }

    /**
     * 614xx - Encoder errors
     */
    public static final class Encoder {
        private static final int BASE_CODE = 61400;
    }

    /**
     * 611xx - Engine errors
     */
    public static final class Engine {
        /**
         * Sole engine code, written as the literal 61101.
         */
        public static final int FAILED_TO_BIND_ENGINE = 61101;
    }

    /**
     * 610xx - Connection errors
     */
    public static final class Connection {
        /**
         * Connection codes are literals numbered 61001 to 61020 in order, with no base constant,
         * so a new code here takes the next free value, 61021, by hand.
         */
        public static final int EMPTY_PIN_CODE = 61001;
        public static final int INVALID_PIN_CODE_LENGTH = 61002;
        public static final int INVALID_PIN_CODE = 61003;

        public static final int INVAILD_CONNECTION_INFO = 61004;
        public static final int ALREADY_CONNECTED = 61005;
        public static final int NOT_ALLOWED_IP_ADDRESS = 61006;
        public static final int RV_AGENT_NOT_LOGGED_IN = 61007;
        public static final int SESSION_SOCKET_FAILED = 61008;
        public static final int RV_AGENT_NOT_EXISTS = 61009;
        public static final int TIMED_OUT = 61010;
        public static final int MAC_ADDR_EQUALS = 61011;
        public static final int NOT_SUPPORTED = 61012;
        public static final int KVM_CANNOT_USE_ON_MOBILE = 61013;
        public static final int AGENT_EXPIRED = 61014;
        public static final int AGENT_NOT_ACTIVITED = 61015;
        public static final int PERMISSION_INSUFFICATION = 61016;
        public static final int REMOTE_CONNECTION_DENIED = 61017;
        public static final int REMOTE_ACCEPT_TIMEOUT = 61018;
        public static final int MEMBER_UPGRADE_REQUIRED = 61019;

        public static final int NATEON_COTICKET_INVALID = 61020;
    }

    /**
     * Has no range Javadoc; its codes use the 690xx block, 69001 and 69002.
     */
    public static final class Unclassified {
        public static final int EXTERNAL_MODULE = 69001;
        public static final int GENERAL_EXCEPTION = 69002;
    }

    /**
     * Numbered in 639xx, next to Http's 638xx rather than Network's 630xx; the values are literals
     * running from 63901 to 63910.
     */
    public static final class NetworkExt {
        public static final int FAILED_TO_GET_RECONNECTION_GUID = 63901;
        public static final int FAILED_TO_GET_RECONNECTION_INFO = 63902;
        public static final int FAILED_TO_RECONNECT_SOCKET = 63903;
        public static final int ERROR_CODE_FAILED_TO_GET_REVERSE_CODE = 63904;
        public static final int ERROR_CODE_FAILED_TO_GET_REVERSE_CODE_STATE = 63905;
        public static final int ERROR_CODE_FAILED_TO_GET_DEVICE_CODE = 63906;
        public static final int ERROR_CODE_FAILED_TO_GET_DEVICE_CODE_STATE = 63907;
        public static final int ERROR_CODE_FAILED_TO_EXPIRE_REVERSE_CODE = 63908;
        public static final int ERROR_CODE_FAILED_TO_UNREGISTER_DEVICE_CODE = 63909;
        public static final int ERROR_CODE_FAILED_TO_CONNECT_SOCKET = 63910;
    }
}
