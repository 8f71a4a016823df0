/*
 * Collects the numeric status codes and one message key shared by the pay SDK, grouped by comments
 * into parameter checks, pay-page states, pay types, SMS send results, init, auth and server
 * errors. Every member is a public static final constant, so the class holds no state and is read
 * only for its values. The groups reuse numbers, so a code only has meaning together with the
 * group it was reported from, as the notes below show. Five-digit codes run from 10000 to 10048,
 * four-digit pay states from 1014 to 1032, and auth codes use 9001 and 9002.
 */
package com.quadara.pay.sdk;

public class BasicStateCodes{
    /**
     * The 10000 block is declared out of numeric order across the class, so a new code must be
     * checked against every field; the highest used is 10048, so 10049 is the next free value
     * above it.
     */
    public static final int PARAMS_IS_OK = 10000;  //请求参数一切准备就绪，等待支付结果
    public static final int OTHERS_EXCEPTION_ERRORS = 10039; // 其它异常错误
    public static final int PARAMS_ERROR = 10001;  //无参数或请求参数为空
    public static final int PARAMS_PRODUCT_ID_ILLEGAL_ERROR=10017; //参数productID格式错误
    public static final int PARAMS_CHANNELID_ERROR=10009;  //参数channelid为空
    public static final int PARAMS_APPID_ERROR=10046;  //参数appid为空
    public static final int PARAMS_SMS_SCN_INVALID_ERROR=10011; //参数SMS_SCN格式错误
    public static final int PARAMS_CP_PARAM_ILLEGAL_ERROR=10018; //参数LAUNCH_CP_PAR格式错误
    public static final int PARAMS_SIMID_IS_NULL_ERROR=10016;  //termId为空,无权限获取imei号。
    public static final int PARAMS_SERIALID_ERROR=10010; //参数serialid不是英文与数字组成，或者为空
    public static final int PHONE_PERMISSION_REFUSED_ERROR=10048; //无权限获取imei号。
    public static final int SMS_PERMISSION_REFUSED_ERROR = 10047;  //无短信权限。

    /*   Invoke Pay Page */
    public static final int STATE_APP_SHOW_CHARGE_INFO = 1022; //付费提示框
    /**
     * Four-digit states sit between 1014 and 1032; 1025 here is followed in the class by 1027, so
     * no constant uses 1026.
     */
    public static final int STATE_CMGAME_SDK_INITING_OR_FAIL = 1025;  //中国 MM初始化中
    public static final int STATE_HTTP_RESPONSE_JSON_ERROR = 10040; // 服务器返回数据JSON解析错误
    public static final int STATE_ENTRY_PARAMS_JSON_ERROR = 10041; // 根据配置条目生成的支付页面参数error
    public static final int STATE_ENTRY_PARAMS_DATA_FULL = 10042; // 使用配置条目生成的支付页面参数error
    public static final int TWO_REMIND_SMS_SEND_ERROR = 10044; //二次提示确认号码和金额userdata过长。
    public static final int STATE_PAY_OK = 1015;  //支付成功
    public static final int STATE_PAY_CANCLE = 1014;  //支付取消
    public static final int STATE_PAY_FAIL = 1016; //支付失败

    /**
     * The only String constant; it cannot be compared with the int codes.
     */
    public final static String MSGSTATE="zgaPayMsg";

    /*   ZGA Execute Pay */
    public static final int PAY_TYPE_SMS = 0; //下发SMS类型
    /**
     * Pay-type values overlap the SMS send results below: 1 is also SMSSENDOK and 2 is also
     * SMSSENDFALI, so a bare number must be read with its source known.
     */
    public static final int PAY_TYPE_ALIPAY=1; //下发ZFBPAY支付类型
    public static final int PAY_TYPE_WEIXIN=2; //下发微信支付类型


    /*   SMS Send State Handle */
    public final static int	SMSSENDOK						= 1 ;  //短信发送成功
    /**
     * SMS send results jump from 4 to 9, leaving 5 through 8 unused in this class.
     */
    public final static int	SMSSENDFALI						= 2 ;  //短信发送失败
    public final static int	SMSSENDCANCLE					= 3 ;  //短信发送被取消
    public final static int SMSSENDOVERTIME					= 4 ;  //短信超时发送
    public final static int SMSSENDOKPARTLY					= 9 ;  //短信部分成功

    /*   ZGA SDKListener Handle State */
    public final static int	STATE_RAYPAY_SDK_INITING_FAIL	= 1027 ;//短代通过服务器调用SDK初始化失败
    public final static int	STATE_RAYPAY_SDK_PAYING_FAIL	= 1028 ;//短代通过服务器调用SDK支付失败
    public final static int STATE_RAYPAY_SDK_SUCCESS_PARTLY = 1029 ;//短代通过服务器调用SDK支付，部分成功
    public final static int STATE_IVR_CALL_FEE_SUCCESS		= 1030 ;//IVR支付成功
    public final static int STATE_IVR_CALL_FEE_FAIL		    = 1031 ;//IVR支付失败
    public final static int STATE_IVR_CALL_FEE_CANCEL		= 1032 ;//IVR取消支付


    public static final int STATE_OPERATOR_SELECT = 10007; // 支持的运营商
    public static final int STATE_SIM_IS_FLY_MODE = 10014; //手机进入飞行模式
    public static final int BILLING = 10004;  //支付时请求参数 正在支付中
    public static final int REGSITER_FINISH = 10006; //注册成功
    public static final int STATE_SIM_IS_ABSENT = 10015;//未插入SIM卡

     /*   SDK Initialization */
    public static final int SDK_INIT_SUCCESS = 0;                      //SDK初始化成功
    /**
     * SDK_INIT_FAIL is the only negative code, and SDK_INIT_SUCCESS equals PAY_TYPE_SMS, both 0.
     */
    public static final int SDK_INIT_FAIL = -1;                        //ZGA SDK初始化失败

     /*   AUTH Result Handle State*/
    public static final int APP_NOT_EXTENDS = 9002;                    //应用未继承Application
    public static final int APP_AUTH_FAIL = 9001;                      //应用名鉴权信息非法

     /*   SMS State Handle */
    public static final int FEE_IS_OVER = 10002;                       //短代支付过度
    /**
     * By its note, the raw SMS result 4 (SMSSENDOVERTIME) is reported at pay level as this 1021,
     * so the two values belong together when either is changed.
     */
    public static final int STATE_SMS_SEND_OVERTIME = 1021;            //短信发送超时，短信返回码为4
    public static final int STATE_SMS_SEND_LIB_INIT = 1024;            //init成功时，调用服务器短信发送接口结果。 前面的是短代参数
    public static final int STATE_SMS_RESULT_ERROR_RADIO_OFF = 1017;
    public static final int STATE_SMS_RESULT_ERROR_NULL_PDU = 1018;
    public static final int STATE_SMS_RESULT_ERROR_NO_SERVICE = 1020;
    public static final int STATE_SMS_NUMORCONTENT_NULL = 1019;

     /*   IVR State Handle */
    public static final int STATE_HTTP_SUPPORT_WPAY = 1023;

     /*  Pay Common Error */
    public static final int REGSITERED = 10003;
    /**
     * Cancellation has two codes in separate ranges: this 10005 and STATE_PAY_CANCLE 1014.
     */
    public static final int FEE_CANCEL = 10005; //支付取消

     /*  RayPay Error Server State Handle */
    public static final int SERVICE_SIMID_SERIAL_INVALID_ERROR = 10023; //短代服务器校验错误
    public static final int SERVICE_BLACK_LIST_ERROR = 10032; //短代黑名单用户
    public static final int SERVICE_KEY_INVALID_ERROR = 10022; //短代共用key非法
    public static final int SERVICE_NO_SERIAL_ORDER_ERROR = 10020; //短代订单号验证错误
    public static final int SERVICE_NETWORK_BUSY_ERROR = 10035; //短代网络异常
    public static final int SERVICE_NETWORK_WEAK_ERROR = 10036; //短代网速不好
    public static final int SERVICE_REQUEST_FAIL_LIMIT_ERROR = 10028;//短代请求失败频率高
    public static final int SERVICE_BLACK_DAILY_LIMIT_TIMES_ERROR= 10025;//短代超出日限次数
    public static final int SERVICE_REQUEST_TOO_FAST_ERROR = 10031;//短代频繁请求限制
    public static final int SERVICE_NO_COMMAND_IN_DAY_ERROR = 10029;//短代当天计费点错误
    public static final int SERVICE_REQUEST_TIMEOUT_ERROR = 10043;//短代请求超时
    public static final int NO_NETWORK_ERROR = 10012; //无网络或请求失败
    public static final int CLICK_FAST_ERROR = 10013;//"点击过快,请稍后尝试",
    public static final int STATE_EC_HTTP_FAIL = 10045;////获取IVR充值配置项失败。
    public static final int SERVICE_REQUEST_UNKNOWED_ERROR = 10034;//短代请求未知错误


    /**
     * Server error codes 10019 to 10038 are split over this block and the one above, so both must
     * be scanned when looking one up.
     */
    public static final int SERVICE_NEED_UPDATE_KEY_ERROR = 10021;//短代需要更新KEY
    public static final int SERVICE_BLACK_DAILY_LIMIT_PRICE_ERROR = 10024;//超出日限额
    public static final int SERVICE_SIMCARD_INVALID_ERROR = 10027;//不是有效simcard
    public static final int SERVICE_PRODUCT_PRICE_INVALID_ERROR = 10026;//不是有效的计费点
    public static final int SERVICE_NO_COMMAND_IN_MONTH_ERROR = 10030;//当月计费点错误
    public static final int SERVICE_NO_COMMAND_ERROR = 10019;//该计费点不存在
    public static final int SERVICE_FEE_NOT_SUPPORT_ERROR = 10033;//不支持该计费
    public static final int SERVICE_REPORT_FAIL_ERROR = 10038;//服务器上报接口调用失败
    public static final int SERVICE_NETWORK_UNAVAILABLE = 10037; //网络开关关闭状态，直连网络不可用

}
