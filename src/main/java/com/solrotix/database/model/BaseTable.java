package com.solrotix.database.model;

import android.util.Log;

import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.doa.ObservableDao;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;

/**
 * This object should be extended by all ESPN APIs in order for the database to save the data. 
 * 
 * NOTE: All subclasses need to have the @DatabaseTable annotation. 
 * 
 */
public class BaseTable {
	public static final String PRIMARY_ID_COL_NAME = "auto_id";
	
	/**
	 * Zero means the row has not been stored yet; save() picks create or update from this value.
	 */
	@DatabaseField(generatedId=true)
	protected int auto_id;
	
	/**
	 * Starts true so the first getter call refreshes a foreign object that ORMLite loaded with
	 * only its ID set.
	 */
	private boolean shouldRefresh = true;

	/**
	 * Saves or updates the current data to the database. 
	 * @throws SQLException 
	 */
	public void save() throws SQLException {
		// auto_id 0 creates a new row, and any other value updates the existing one.
		this.doSave(this, auto_id==0);
	}
	
	/**
	 * refreshes the contents of the object to the contents in the database
	 * @throws SQLException 
	 */
	public void refresh() throws SQLException{
		this.doRefresh(this);
	}
	
	protected static void logFailInstance(Class<? extends BaseTable> clazz) {
		Log.w(clazz.getName(), "failed to genarete instsance");
	}
	
	/**
	 * Create and save a basetable instance to DS and return that instance
	 */
	@SuppressWarnings("unchecked")
	public static <T extends BaseTable> T insertIntoTable(Class<T> clazz) throws SQLException {
		ObservableDao<T,Integer> dao = (ObservableDao<T,Integer>) DatabaseInstance.helper().getDao(clazz); 
		return dao.create();
	}
	
	/**
	 * performs the save operation
	 * @param isCreate this specifies if it is going to create a new record or update an existing one
	 * @throws SQLException 
	 */
	@SuppressWarnings("unchecked")
	private <T extends BaseTable> void doSave(T instance, boolean isCreate) throws SQLException {
		Dao<T, Integer> dao = (Dao<T, Integer>) DatabaseInstance.helper().getDao(instance.getClass());
		if(isCreate){
			dao.create(instance);
		}else{
			dao.update(instance);
		}
	}
	
	@SuppressWarnings("unchecked")
	private <T extends BaseTable> void doRefresh(T instance) throws SQLException {
		Dao<T, Integer> dao = (Dao<T, Integer>) DatabaseInstance.helper().getDao(instance.getClass());
		dao.refresh(instance);
	}
	
	/**
	 * Returns this database id for this object
	 * 
	 * @return Database auto-generated id
	 */
	public int getDatabaseID() {
		return auto_id;
	}

	/**
	 * This refreshes the underlying object for the getter call under the Class from the database
	 * @param foreignObject the lazy loaded object.
	 */
	protected void lazyInitialize(BaseTable foreignObject) {
		// This clears only this object's flag; the foreign object's flag is cleared in
		// doInitialize, and only after a successful refresh, so a failed load is retried on the
		// next call.
		this.shouldRefresh=false;  //don't load this more than once. 
		if(foreignObject == null)  return;
		if(foreignObject.shouldRefresh)
			doInitialize(foreignObject.getClass(), foreignObject);
	}
	
	protected void notLazy() {
		this.shouldRefresh=false;	// this object no longer needs a lazy refresh.
	}
	
	protected void notLazy(BaseTable foreignObject) {
		if(foreignObject != null)
			foreignObject.shouldRefresh=false;	//should not try to load this object since returning non null.
		this.shouldRefresh=false;	// this object no longer needs a lazy refresh.
	}
	
	/**
	 * This builds an empty underlying collection for the Getter call under the class. 
	 * @param collectionName name of the collection being instatiated
	 */
	protected void createEmptyForeignCollectionSilently(String collectionName) {	
		createEmptyForeignCollectionSilently(collectionName, this.getClass());
	}
	
	@SuppressWarnings("unchecked")
	private <K extends BaseTable> void createEmptyForeignCollectionSilently(String collectionName, Class<K> clazz) {
		try {
			Dao<K, Integer> dao = DatabaseInstance.helper().getDao(clazz);
			// The cast holds because clazz is this object's own class; on failure it only logs,
			// and the field stays null.
			dao.assignEmptyForeignCollection((K) this, collectionName);
		} catch (SQLException e) {
			Log.w(this.getClass().getName(), "Unable to instantiate ForeignCollection: ", e);
		}
	}
	
	@SuppressWarnings("unchecked")
	private <T extends BaseTable> void doInitialize(Class<? extends BaseTable> clazz, T instance) {
		try {
			Dao<T, Integer> dao = (Dao<T, Integer>) DatabaseInstance.helper().getDao(clazz);
			dao.refresh(instance);
			instance.notLazy();
		} catch (SQLException e) {
			Log.w(this.getClass().getName(), "Unable to lazyInitialize: ", e);
		}
	}

	@Override
	public boolean equals(Object other) {
		// Equality uses the concrete class and auto_id, so two unsaved instances of one class are
		// equal, and the hash changes after the first save.
		return (other != null && other.getClass() == getClass() && ((BaseTable)other).auto_id == auto_id);
	}

	@Override
	public int hashCode() {
		return auto_id;
	}
}
