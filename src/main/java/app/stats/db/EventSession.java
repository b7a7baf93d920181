/*
 * Per-session greenDAO holder. It clones the registered EventDao configuration so that the
 * identity scope chosen for this session stays private to it. It then builds the EventDao on that
 * configuration and registers it for Event entities.
 */
package app.stats.db;

import com.alteto.statistics.dao.EventDao;
import com.alteto.statistics.entry.Event;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class EventSession extends AbstractDaoSession {

    public final DaoConfig eventDaoConfig;
    public final EventDao eventDao;
    public EventSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Throws NullPointerException if the map has no EventDao entry; EventDatabaseMaster's
        // constructor registers it.
        eventDaoConfig = daoConfigMap.get(EventDao.class).clone();
        eventDaoConfig.initIdentityScope(type);
        eventDao = new EventDao(eventDaoConfig, this);
        registerDao(Event.class, eventDao);
    }
    
    public void clearIdentityScope(){
        // Drops cached Event objects so later loads read them again from the database.
        eventDaoConfig.clearIdentityScope();
    }
    public EventDao getEventDao() {
        return eventDao;
    }

}
