{
  "success": true,
  "sound": [
    {"id": "1", "audio_name": "Tune", "file_name": "tune", "audio_url": "${server}/store/songs/tune.mp3", "audio_duration": "00:12"}
  ]
}
