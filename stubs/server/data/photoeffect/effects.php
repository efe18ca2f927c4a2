{
  "success": true,
  "data": [
    {"id": "1", "name": "Hearts", "thumb": "${server}/store/effects/hearts.png", "square": "${server}/store/effects/square/hearts.zip", "portrait": "${server}/store/effects/portrait/hearts.zip", "folder": "hearts"}
  ]
}
