package cn.cynovan.icom.insurance.push;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义极光通信服务
 */
public final class MyJCommonService extends JCommonService {
}
