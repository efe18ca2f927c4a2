{
  "adname": "google",
  "isstart": "true",
  "isfirst": "false",
  "isservice": "false",
  "isbottombanner": true,
  "isappopenad": true,
  "isfailedadmob": true,
  "interstitial": "unit-interstitial",
  "banner": "unit-banner",
  "native": "unit-native",
  "appopen": "unit-appopen",
  "adx_appopen": "unit-adx-appopen",
  "adx_banner": "unit-adx-banner",
  "adx_native": "unit-adx-native",
  "adx_interstitial": "unit-adx-interstitial",
  "data": [
    {"name_url": "Photo Frames", "img_url": "${server}/promo/frames.png", "banner_url": "${server}/promo/frames_banner.png", "link_url": "https://play.google.com/store/apps/details?id=com.example.photoframes"},
    {"name_url": "Music Player", "img_url": "${server}/promo/music.png", "banner_url": "${server}/promo/music_banner.png", "link_url": "https://play.google.com/store/apps/details?id=com.example.musicplayer"},
    {"name_url": "Video Maker", "img_url": "${server}/promo/self.png", "banner_url": "${server}/promo/self.png", "link_url": "https://play.google.com/store/apps/details?id=com.solderio.video.maker"}
  ]
}
