package app.pool;

/**
 * 集合复用前的清理接口
 */
public interface ObjectResetter {
    /** 清理集合数据 */
    void reset(Object object);
}
