package app.pool;

/**
 * 创建对象的回调
 */
public interface ObjectFactory {
    /** 创建一个新的实例 */
    Object create();
}
