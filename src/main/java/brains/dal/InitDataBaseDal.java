package brains.dal;

/**
 * 数据访问类的基类
 */
public class InitDataBaseDal {
}
