package com.teldenor.controller;

/**
 * 控制器基类
 */
public class BaseController {
}
