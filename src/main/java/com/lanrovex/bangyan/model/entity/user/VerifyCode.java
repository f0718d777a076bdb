package com.lanrovex.bangyan.model.entity.user;

/**
 * 验证码相关
 */
public class VerifyCode{
}
