package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 基类的BeanEvent
 */
public class BaseBeanEvent implements Serializable {
}
