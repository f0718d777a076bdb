/*
 * Builds the session's CareerTestDBDao from a shared config map, giving it a private copy of the
 * config and an identity scope of the requested type. It then registers the DAO so session-wide
 * operations on CareerTestDB objects are routed to it.
 */
package com.lanrovex.bangyan.model.db;

import com.lanrovex.bangyan.model.entity.DBtable.CareerTestDB;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig careerTestDBDaoConfig;

    private final CareerTestDBDao careerTestDBDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for CareerTestDBDao; cloning keeps this session's identity
        // scope apart from other sessions built from the same map.
        careerTestDBDaoConfig = daoConfigMap.get(CareerTestDBDao.class).clone();
        careerTestDBDaoConfig.initIdentityScope(type);

        careerTestDBDao = new CareerTestDBDao(careerTestDBDaoConfig, this);

        registerDao(CareerTestDB.class, careerTestDBDao);
    }
    
    public void clear() {
        // Empties the identity scope cache, so later loads read rows afresh instead of returning
        // cached instances.
        careerTestDBDaoConfig.clearIdentityScope();
    }

    public CareerTestDBDao getCareerTestDBDao() {
        return careerTestDBDao;
    }

}
