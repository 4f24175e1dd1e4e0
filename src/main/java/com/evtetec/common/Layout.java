package com.evtetec.common;

/**
 * The layouts of the modal dialog types; each field holds the same value as its generated
 * R.layout entry.
 */
public final class Layout {

    public static final int confirmationDialog = R.layout.modal_confirmation;
    public static final int downloadSizeDialog = R.layout.modal_data_download;
    public static final int storageFullDialog = R.layout.modal_storage_full;
    public static final int informationDialog = R.layout.modal_information;
    public static final int multipleChoiceDialog = R.layout.modal_multiple_choice;
}
