{
  "success": true,
  "data": [
    {"id": "1", "name": "Stars", "zip": "${server}/store/stickers/stars.zip", "thumb": "${server}/store/stickers/stars.png", "folder": "stars"}
  ]
}
