/*
 * Root response holding a list of JSLoginPhoto entries; the list is stored and returned as given,
 * so it is null until set.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSLoginPhoto;

import java.util.List;

public class ConfigLoginPhotosResponse implements RootResponse {

    private List<JSLoginPhoto> loginPhotos;

    public List<JSLoginPhoto> getLoginPhotos() {
        return loginPhotos;
    }

    public void setLoginPhotos(List<JSLoginPhoto> loginPhotos) {
        this.loginPhotos = loginPhotos;
    }

}
