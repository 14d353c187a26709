package com.midanor.jadewrench.model.bean;

/**
 * Description：用户认证
 */

public class RealNameBean {
}
