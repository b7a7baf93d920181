/*
 * Holds one instance of each DAO for a session. The constructor clones each DAO's config from the
 * master's map and sets up an identity scope of the given type on it. It then builds the DAO on
 * that config and registers it under its entity class, so the session's entity-typed calls reach
 * it. clear empties the three scopes.
 */
package com.alteto.tomato.database.store;

import com.alteto.tomato.database.entry.Student;
import com.alteto.tomato.database.entry.Upload;
import com.alteto.tomato.database.entry.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** The DAOs of one session on the database. */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig userDaoConfig;
    private final DaoConfig studentDaoConfig;
    private final DaoConfig uploadDaoConfig;
    private final UserDao userDao;
    private final StudentDao studentDao;
    private final UploadDao uploadDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map; get returns null, and clone then throws, if DaoMaster did not register the
        // class.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);
        studentDaoConfig = daoConfigMap.get(StudentDao.class).clone();
        studentDaoConfig.initIdentityScope(type);
        uploadDaoConfig = daoConfigMap.get(UploadDao.class).clone();
        uploadDaoConfig.initIdentityScope(type);
        userDao = new UserDao(userDaoConfig, this);
        studentDao = new StudentDao(studentDaoConfig, this);
        uploadDao = new UploadDao(uploadDaoConfig, this);
        registerDao(User.class, userDao);
        registerDao(Student.class, studentDao);
        registerDao(Upload.class, uploadDao);
    }

    public void clear() {
        // After clearing, loads read rows again instead of returning cached entities; entities
        // already handed out are left as they are.
        userDaoConfig.clearIdentityScope();
        studentDaoConfig.clearIdentityScope();
        uploadDaoConfig.clearIdentityScope();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public StudentDao getStudentDao() {
        return studentDao;
    }

    public UploadDao getUploadDao() {
        return uploadDao;
    }
}
