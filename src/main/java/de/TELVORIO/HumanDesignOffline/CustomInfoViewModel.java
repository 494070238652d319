/*
 * Exposes CustomInfo to the UI through a repository built from the Application; reads come back as
 * LiveData, and setCustomInfo queues an insert whose result reaches observers through that
 * LiveData rather than through a return value.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

public class CustomInfoViewModel extends AndroidViewModel {
    private final CustomInfoRepository repository;
    public CustomInfoViewModel(@NonNull Application application) {
        super(application);
        repository = new CustomInfoRepository(application);
    }

    public LiveData<CustomInfo> getCustomInfo(int infoId, String infoName) {
        return repository.getCustomInfo(infoId, infoName);
    }

    public void setCustomInfo(CustomInfo customInfo) {
        repository.insert(customInfo);
    }
}
