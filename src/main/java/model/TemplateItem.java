package model;

/**
 * One entry of a store list (effects or sticker packs): its thumbnail, the zip to download
 * (templateId), its id (previewUrl) and the folder it unpacks to (title).
 */
public final class TemplateItem {
    public String thumbnailUrl;
    public String templateId;
    public String previewUrl;
    public String title;
}
