package model;

/**
 * One entry of a store list (effects or sticker packs): its thumbnail, the zip to download
 * (zipUrl), its id and the folder it unpacks to.
 */
public final class TemplateItem {
    public String thumbnailUrl;
    public String zipUrl;
    public String id;
    public String folder;
}
