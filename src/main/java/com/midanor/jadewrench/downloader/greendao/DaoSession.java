/*
 * Gives the rest of the app one DAO per entity over a shared database: the constructor clones each
 * config from DaoMaster, applies the requested identity scope, builds the DAO and registers it
 * under its entity class.
 */
package com.midanor.jadewrench.downloader.greendao;

import com.midanor.jadewrench.model.bean.ChatItemBean;
import com.midanor.jadewrench.model.bean.NewItemBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, all sharing the session's database and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig newItemBeanDaoConfig;
    private final DaoConfig chatItemBeanDaoConfig;

    private final NewItemBeanDao newItemBeanDao;
    private final ChatItemBeanDao chatItemBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the scope and cache set here belong to this session alone, and the master's
        // shared config stays untouched for later sessions.
        newItemBeanDaoConfig = daoConfigMap.get(NewItemBeanDao.class).clone();
        newItemBeanDaoConfig.initIdentityScope(type);

        chatItemBeanDaoConfig = daoConfigMap.get(ChatItemBeanDao.class).clone();
        chatItemBeanDaoConfig.initIdentityScope(type);

        newItemBeanDao = new NewItemBeanDao(newItemBeanDaoConfig, this);
        chatItemBeanDao = new ChatItemBeanDao(chatItemBeanDaoConfig, this);

        // Registration lets the session's generic insert, update and load calls find the right DAO
        // from an entity's class.
        registerDao(NewItemBean.class, newItemBeanDao);
        registerDao(ChatItemBean.class, chatItemBeanDao);
    }

    public NewItemBeanDao getNewItemBeanDao() {
        return newItemBeanDao;
    }

    public ChatItemBeanDao getChatItemBeanDao() {
        return chatItemBeanDao;
    }
}
